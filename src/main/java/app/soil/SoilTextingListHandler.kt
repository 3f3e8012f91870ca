/*
 * Dispatches callbacks from the soil-testing list screen to SoilTextingListActivity, with
 * actionType choosing the behaviour at construction. Actions 0 to 2 update the paged list, the
 * results title and a status toast directly. Every other action casts p1 to a farmer item and
 * passes it to handleFarmerItem, which switches on the same actionType again. The item actions
 * share a report as text, download its PDF through DownloadManager, open the edit screen, start a
 * background load or open a questionnaire bottom sheet. They write activity.downloadId,
 * activity.pdfDialog and activity.userId, which are shared with the activity.
 */
package app.soil

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.support.v4.media.b_2 as ViewBindingHolder
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.crops.ResultObserver
import app.executive.visit.DialogDismissListener
import app.farm.ui.SurveySubmitClickListener
import views.ViewFinder as LiveDataLauncher
import app.network2.ApiClient
import app.network2.ApiResult
import app.network2.ErrorResult
import app.network2.Loading
import app.network2.Success2
import app.observer.FunctionObserver
import androidx.paging.PagedList
import app.sync.ItemLoadScopeCall
import app.sync.LoadDeviceBlock
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.EvvoMexFarmerItems
import com.zallalia.executive_UI.soil_testing.ExSoilTestingActivity
import com.zallalia.executive_UI.soil_texting_list.SoilTextingListActivity
import com.criyagen.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers

class SoilTextingListHandler(
    val activity: SoilTextingListActivity,
    val actionType: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (actionType) {
            0 -> {
                // Non-null cast: a null p1 throws here instead of reaching formFieldHolder.
                // The rows' buttons keep the position they were bound at: a list read again is bound anew.
                activity.adapter?.submitList(null)
                activity.adapter?.submitList(p1 as PagedList<Any>)
            }

            1 -> {
                // A null count still renders, as "null Results", while 12 renders as "12 Results".
                val title = p1 as Int?
                activity.getCropBinding().titleText.text = "$title Results"
            }

            2 -> {
                val data = p1 as ApiResult<*>?
                val message: String = when (data) {
                    is Success2<*> -> {
                        val response = data.response as BaseResponse<*>
                        response.message.toString()
                    }

                    is ErrorResult -> {
                        data.exception.toString()
                    }

                    else -> {
                        if (data is Loading) return
                        return
                    }
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }

            3 -> {
                // Actions 3 to 6 and the default all forward here, and the dispatch inside
                // handleFarmerItem decides what happens.
                handleFarmerItem(p1 as EvvoMexFarmerItems?)
            }

            4 -> {
                handleFarmerItem(p1 as EvvoMexFarmerItems?)
            }

            5 -> {
                handleFarmerItem(p1 as EvvoMexFarmerItems?)
            }

            6 -> {
                handleFarmerItem(p1 as EvvoMexFarmerItems?)
            }

            else -> {
                handleFarmerItem(p1 as EvvoMexFarmerItems?)
            }
        }
    }

    fun handleFarmerItem(item: EvvoMexFarmerItems?) {
        // This is reached only from invoke, which handles actions 0 to 2 itself, so the else
        // branch here covers any actionType outside 0 to 6, such as 7.
        when (actionType) {

            3 -> {
                // StringBuilder appends null fields as the text "null", and the report link is
                // BASE_URL followed directly by reportFile.
                val message = buildString {
                    append("Soil Test Report for ")
                    append(item?.area).append(" ")
                    append(item?.areaType).append(" of ")
                    append(item?.soilType)
                    append("\nFarmer Name: ").append(item?.name)
                    append("\nSowing Date: ").append(item?.sowingDate)
                    append("\nPlan: ").append(item?.planName)
                    append("\nYou can download the report from ")
                    append(ApiClient.BASE_URL)
                    append(item?.reportFile)
                }

                // The chooser is started from inside apply once the action, the text and the MIME
                // type are set, and it is given a null title.
                Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, message)
                    type = "text/plain"
                    activity.startActivity(Intent.createChooser(this, null))
                }
            }

            4 -> {
                // toString on a null value gives "null", so a missing item still produces a file
                // name such as "null_null.pdf".
                val testId = item?.evvoMexPlanId.toString()
                val testName = item?.planName.toString()
                val download_url = ApiClient.BASE_URL + item?.reportFile

                val alertDialog = AlertDialog.Builder(activity)
                alertDialog.setCancelable(true)

                val inflater = LayoutInflater.from(activity)
                val dialogView: View = inflater.inflate(R.layout.dialog_pdf_download, null)

                alertDialog.setView(dialogView)
                // The dialog is stored on the activity, and it is shown only on paths that go on
                // to enqueue a download.
                activity.pdfDialog = alertDialog.create()

                var request: DownloadManager.Request? = null

                // From Android 10 (API 29) on, the download goes ahead without checking storage
                // permissions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    activity.pdfDialog?.show()
                    // planName "Basic" with evvoMexPlanId 12 gives "Basic_12.pdf".
                    val fileName = "${testName}_${testId}.pdf"

                    // The request allows Wi-Fi and mobile data and metered networks, but not
                    // roaming. It notifies on completion and saves to the public Downloads folder
                    // under the plan-based name.
                    request = DownloadManager.Request(Uri.parse(download_url))
                        .setAllowedNetworkTypes(
                            DownloadManager.Request.NETWORK_WIFI or
                                    DownloadManager.Request.NETWORK_MOBILE
                        )
                        .setTitle(fileName)
                        .setDescription("Soil Test invoice")
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setAllowedOverMetered(true)
                        .setAllowedOverRoaming(false)
                        .setDestinationInExternalPublicDir(
                            Environment.DIRECTORY_DOWNLOADS,
                            fileName
                        )

                    val downloadManager =
                        activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    // The id returned by enqueue replaces any earlier activity.downloadId, so only
                    // the latest download's id is kept there.
                    activity.downloadId = downloadManager.enqueue(request)

                } else {
                    // Older Android versions need storage permissions before saving to Downloads
                    val permission1: Int =
                        ContextCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )

                    val permission2: Int =
                        ContextCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )

                    // 0 is PackageManager.PERMISSION_GRANTED. The request is made when either
                    // check fails; only when both are granted does the download go ahead.
                    if (permission1 != 0 || permission2 != 0) {
                        // Nothing is enqueued and the dialog stays hidden on this call; the
                        // permission result goes to the activity under
                        // activity.permissionRequestCode.
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ),
                            activity.permissionRequestCode
                        )
                    } else {
                        // This is the same request as in the Android 10+ branch, built only once
                        // both storage permissions are granted.
                        val fileName = "${testName}_${testId}.pdf"
                        activity.pdfDialog?.show()
                        request = DownloadManager.Request(Uri.parse(download_url))
                            .setAllowedNetworkTypes(
                                DownloadManager.Request.NETWORK_WIFI or
                                        DownloadManager.Request.NETWORK_MOBILE
                            )
                            .setTitle(fileName)
                            .setDescription("Soil Test invoice")
                            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                            .setAllowedOverMetered(true)
                            .setAllowedOverRoaming(false)
                            .setDestinationInExternalPublicDir(
                                Environment.DIRECTORY_DOWNLOADS,
                                fileName
                            )
                        val downloadManager =
                            activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                        activity.downloadId = downloadManager.enqueue(request)
                    }
                }
            }

            5 -> {
                // The item's fields are passed as extras for ExSoilTestingActivity, with the EDIT
                // extra set to the string "EDIT".
                val intent = Intent(activity, ExSoilTestingActivity::class.java)
                    .putExtra("EDIT", "EDIT")
                    .putExtra("SOIL_TEST_ID", item?.id)
                    .putExtra("SOIL_TEST_PLAN_ID", item?.evvoMexPlanId)
                    .putExtra("FARMER_ID", item?.user?.id)
                    .putExtra("CROP_ID", item?.cropId)
                    .putExtra("SOWING_DATE", item?.sowingDate)
                    .putExtra("SURVEY_NUMBER", item?.surveyNumber)
                    .putExtra("AREA", item?.area)
                    .putExtra("AREA_TYPE", item?.areaType)
                    .putExtra("SOIL_TYPE", item?.soilType)
                    .putExtra("IRRIGATION", item?.irrigation)
                    .putExtra("SOIL_TEST_LAB_ID", item?.evvoMexLabId)
                activity.startActivity(intent)

            }

            6 -> {
                // The load runs for the item's id on Dispatchers.IO. ResultObserver with action 6
                // observes the resulting LiveData under the activity's lifecycle.
                LiveDataLauncher.launch(
                    Dispatchers.IO,
                    ItemLoadScopeCall(
                        activity.repository,
                        activity,
                        item?.id
                    )
                ).observe(activity, ResultObserver(6, activity))

            }

            else -> {
                // !! throws NullPointerException when the item or its userId is null, before any
                // dialog is built.
                activity.userId = item?.userId!!
                // The same value 1 is passed to the loader, the questionnaire observer and the
                // submit listener.
                val allSuperFarmersCheckBox = 1
                // This holds the item's id, not its evvoMexPlanId field.
                val evvoMexPlanId = item?.id
                val farmerList = ArrayList<Any?>()
                val farmerIdList = ArrayList<Any?>()
                val productMap = HashMap<Any?, Any?>()
                // Mutable holder shared with the submit listener
                val fertilizerList = Ref.ObjectRef<ArrayList<Any?>>()
                // The element is set before the submit listener is built, so the listener never
                // receives an unset holder.
                fertilizerList.element = ArrayList()

                val questionnaireDialog = BottomSheetDialog(activity, R.style.BottomSheetDialogueStyle)
                val binding = ViewBindingHolder.inflateQuestionnaire(LayoutInflater.from(activity))
                questionnaireDialog.setContentView(binding.getRootLayout())
                // The load runs on Dispatchers.IO, and its result reaches
                // QuestionnaireFeedbackObserver through FunctionObserver, which holds the same
                // farmerList, farmerIdList and binding. The sheet is shown straight after this,
                // before the result arrives.
                LiveDataLauncher.launch(
                    Dispatchers.IO,
                    LoadDeviceBlock(
                        activity.repository,
                        activity,
                        allSuperFarmersCheckBox
                    )
                ).observe(
                    activity,
                    FunctionObserver(
                        12, QuestionnaireFeedbackObserver(
                            farmerList,
                            allSuperFarmersCheckBox,
                            farmerIdList,
                            binding,
                            activity,
                            evvoMexPlanId
                        )
                    )
                )
                // labelView closes the sheet through DialogDismissListener with action 7.
                binding.labelView.setOnClickListener(
                    DialogDismissListener(
                        questionnaireDialog,
                        7
                    )
                )
                // The submit listener gets the same farmerList the observer fills, plus the
                // fertilizer holder, productMap, the id and the dialog.
                binding.markerView.setOnClickListener(
                    SurveySubmitClickListener(
                        farmerList,
                        fertilizerList, activity, allSuperFarmersCheckBox, evvoMexPlanId, questionnaireDialog, productMap,
                        1
                    )
                )
                questionnaireDialog.show()
            }
        }
    }
}
