/*
 * Routes one View.OnClickListener to one of thirteen actions chosen by caseId, which is fixed when
 * the listener is built. The actions are: removing a chip together with its matching purposes,
 * forwarding a checkbox state to an adapter callback, saving an event, copying selected crops into
 * a profile list, building variant selections and then loading products or a cart summary, marking
 * variants, restyling a crop row, or re-saving and resending a chat message. owner, payload and
 * extra are untyped, and each branch casts them to the types it needs. The three values must
 * therefore be passed in the order and types that caseId's branch reads, or the click throws
 * ClassCastException. Seven branches end by dismissing a bottom sheet.
 */
package app.executive.visit

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.n4_2

import com.zallalia.data.model.CropsItem
import com.zallalia.executive_UI.E_Visit.ExVisitActivity
import com.zallalia.executive_UI.add_events.ExAddEventActivity
import com.zallalia.executive_UI.add_profile.ExAddProfileActivity
import com.zallalia.executive_UI.visit_profile.VisitProfileActivity
import com.zallalia.ui.dorreVikPestisides.DorreVikPestisidesActivity
import com.zallalia.ui.productDetail.ProductDetailActivity
import com.bumptech.glide.d_2
import com.criyagen.R
import com.google.android.flexbox.FlexboxLayout
import com.google.android.gms.internal.measurement.m1_2
import com.google.android.material.chip.Chip

import app.chat2.ChatState
import app.chat2.ChatUtils

import binding.AddVisitBottomSheetBinding
import app.ui.binding.MiriRoCellBinding

import app.paging.ActiveItemBinding

import app.chat.ChatFragment

import app.message.ChatMessage2

import app.chat4.SendMessageTask

import app.addevent.image.EventResponseCallback
import zallalia.ui.MultiTypeListAdapter
import app.cart4.ResponseObserver
import app.cartlist.MultiViewAdapter
import app.addprofile.CropCheckListener
import app.crops.ui.CropAdapter
import app.agri.ui.CropsAdapter
import app.crops.adapters2.CropListAdapter
import app.obsalia.ObsaLiaFragment

import clock.Clock
import app.soil.ui.CropAdapter as CropSelectAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import storage.MessageStore
import toast.ToastUtils

import kotlin.jvm.internal.Ref

/**
 * Click listener shared by several screens; [caseId] picks the action and
 * [owner], [payload] and [extra] carry what that action works on.
 */
class ClickDispatcher(
    val owner: Any?,
    val payload: Any?,
    val extra: Any?,
    val caseId: Int
) : View.OnClickListener {
    /**
     * caseId is read on every click, so one listener type serves every screen. Any value outside 0
     * to 11 falls through to the chat-message branch at the end.
     */
    override fun onClick(view: View) {
        when (caseId) {
            0 -> {
                // Cases 0 and 6 expect a FlexboxLayout as owner and the Chip inside it as payload.
                val flexboxLayout = owner as FlexboxLayout
                val chip = payload as Chip
                val activity = extra as ExVisitActivity
                flexboxLayout.removeView(chip)
                // Purposes are matched by name against the chip's text, so every purpose with that
                // name is removed, duplicates included. If none match, only the chip leaves the
                // layout.
                activity.selectedPurposes.removeAll { it.name == chip.text }
            }

            1 -> {
                val cropsAdapter = owner as CropsAdapter
                // payload may be null and is passed to the callback unchanged, together with the
                // checkbox's checked state at the moment of the click.
                val cropsItem = payload as CropsItem?
                val binding = extra as MiriRoCellBinding
                cropsAdapter.onItemChecked.invoke(cropsItem, binding.checkBox.isChecked)
            }

            2 -> {
                val exAddEventActivity = owner as ExAddEventActivity
                val activeItemBinding = payload as ActiveItemBinding
                val bottomSheetDialog = extra as BottomSheetDialog
                // The typed text is appended even when empty. The list is then shown by a new
                // adapter built over the whole highlights list rather than by notifying the old
                // one.
                exAddEventActivity.highlights.add(activeItemBinding.editText.text.toString())
                exAddEventActivity.binding.rvHighlights.adapter =
                    MultiTypeListAdapter(exAddEventActivity.highlights, 4)
                bottomSheetDialog.dismiss()
            }

            3 -> {
                val contactBinding = owner as AddVisitBottomSheetBinding
                val exAddEventActivity2 = payload as ExAddEventActivity
                val bottomSheetDialog2 = extra as BottomSheetDialog
                // The event is saved only when d_2.Q returns true for both the name and the
                // designation fields. Otherwise nothing is saved, but the sheet is still dismissed
                // below.
                if (d_2.Q(contactBinding.etName) && d_2.Q(contactBinding.etDesignation)) {
                    // The result is observed with the activity as owner and handed to
                    // EventResponseCallback built with case 0. An empty string fills the fifth
                    // argument.
                    exAddEventActivity2.viewModel.saveEvent(
                        exAddEventActivity2,
                        contactBinding.etName.text.toString(),
                        contactBinding.etDesignation.text.toString(),
                        exAddEventActivity2.imagePath,
                        "", exAddEventActivity2.itemId
                    ).observe(
                        exAddEventActivity2, EventResponseCallback(
                            exAddEventActivity2, 0
                        )::handleResult
                    )
                }
                bottomSheetDialog2.dismiss()
            }

            4 -> {
                val cropAdapter = owner as CropAdapter
                val bottomSheetDialog3 = payload as BottomSheetDialog
                val exAddProfileActivity = extra as ExAddProfileActivity
                // Every selected item is appended to selectedCrops, and each time a new
                // CropAdapter over that list, deduplicated by id, replaces the profile's adapter.
                // Example: selectedCrops holds crop 3 and the sheet has crops 3 and 5 selected.
                // The list becomes 3, 3, 5, and the shown copy is 3, 5, since distinctBy keeps the
                // first of each id.
                if (cropAdapter.items.isNotEmpty()) {
                    for (cropsItem2 in cropAdapter.items as List<CropsItem>) {
                        // isSelected is nullable, and null is treated as not selected.
                        if (cropsItem2.isSelected == true) {
                            exAddProfileActivity.selectedCrops.add(cropsItem2)
                            val selectedCrops = exAddProfileActivity.selectedCrops
                            exAddProfileActivity.adapter = CropAdapter(
                                ArrayList(selectedCrops.distinctBy { (it as CropsItem).id }),
                                CropCheckListener(exAddProfileActivity, 2), 1
                            )
                            exAddProfileActivity.binding.recyclerView.adapter =
                                exAddProfileActivity.adapter
                        }
                    }
                }
                // The sheet closes whether or not any crop was selected.
                bottomSheetDialog3.dismiss()
            }

            5 -> {
                val cropAdapter2 = owner as CropSelectAdapter
                // Works like case 1 but calls onCropClick on the soil screen's adapter.
                val cropsItem3 = payload as CropsItem?
                val binding3 = extra as MiriRoCellBinding
                cropAdapter2.onCropClick.invoke(cropsItem3, binding3.checkBox.isChecked)
            }

            6 -> {
                val flexboxLayout2 = owner as FlexboxLayout
                val chip2 = payload as Chip
                val obsaLiaFragment = extra as ObsaLiaFragment
                flexboxLayout2.removeView(chip2)
                // Removing through the iterator lets the list shrink while it is walked. The cast
                // fails when the fragment has no activity or is hosted by another activity type.
                val it4 = (obsaLiaFragment.activity as VisitProfileActivity).selectedPurposeList.iterator()
                while (it4.hasNext()) {
                    if (it4.next().name == chip2.text) {
                        it4.remove()
                    }
                }
            }

            7 -> {
                val compatAdapter = owner as app.ui.adapters.CropsAdapter
                val cropsItem4 = payload as CropsItem?
                val binding4 = extra as n4_2
                // Works like cases 1 and 5, with the checked state taken from the binding's e view
                // cast to CheckBox.
                compatAdapter.clickListener.invoke(cropsItem4, (binding4.e as CheckBox).isChecked)
            }

            8 -> {
                val dorreVikPestisidesActivity = owner as DorreVikPestisidesActivity
                // num is passed on as text both to loadProducts and to ResponseObserver. A null
                // num is sent as the string "null".
                val num = payload as Int?
                val dialogHolder = extra as Ref.ObjectRef<*>
                // selectedIds is the activity's own list, so entries added here stay there across
                // clicks. The dialog is taken from the ObjectRef holder only when dismissing, so
                // it may be stored in the holder after this listener is created.
                val selectedIds = dorreVikPestisidesActivity.selectedVariantIds
                if (dorreVikPestisidesActivity.variants.isNotEmpty()) {
                    val it5 = dorreVikPestisidesActivity.variants.indices.iterator()
                    while (it5.hasNext()) {
                        val nextInt = it5.nextInt()
                        // Only variants for which m1_2.b returns a positive value are considered.
                        if (m1_2.b(
                                dorreVikPestisidesActivity.variants.get(
                                    nextInt
                                )
                            ) > 0
                        ) {
                            // One shared params map serves every variant and is never cleared.
                            // variant_id is overwritten on each pass, and any other keys left by
                            // earlier variants remain.
                            val params = dorreVikPestisidesActivity.variantParams
                            params.put(
                                "variant_id",
                                dorreVikPestisidesActivity.variants.get(nextInt).id
                            )
                            // A JSON form of the map is recorded only when putCartCount returns 2
                            // for this variant. It goes both to selectionTracker and to
                            // selectedIds.
                            if (CommonUtils.putCartCount(
                                    dorreVikPestisidesActivity.variants.get(
                                        nextInt
                                    ), params, "quantity"
                                ) == 2
                            ) {
                                val json = CommonUtils.toJson(params)
                                dorreVikPestisidesActivity.selectionTracker.put(json)
                                selectedIds.add(json)
                            }
                        }
                    }
                }
                // Products load only when selectedIds holds at least one entry, from this click or
                // an earlier one. The list is sent in its toString form, and the language id falls
                // back to 1 when user is null.
                if (!selectedIds.isNullOrEmpty()) {
                    val method = dorreVikPestisidesActivity.viewModel.loadProducts(
                        dorreVikPestisidesActivity,
                        null,
                        dorreVikPestisidesActivity.user?.languageId ?: 1,
                        1,
                        dorreVikPestisidesActivity.userId,
                        dorreVikPestisidesActivity.userToken, num.toString(), selectedIds.toString()
                    )
                    // ResponseObserver receives case 10 and num, and is registered with the
                    // activity as owner.
                    method.observe(
                        dorreVikPestisidesActivity,
                        ResponseObserver(
                            10, dorreVikPestisidesActivity, num
                        )
                    )
                }
                (dialogHolder.element as BottomSheetDialog).dismiss()
            }

            9 -> {
                val productDetailActivity = owner as ProductDetailActivity
                val multiViewAdapter = payload as MultiViewAdapter?
                val dialogHolder2 = extra as Ref.ObjectRef<*>
                // For each variant of the product detail, an equal entry anywhere in variantList
                // sets that variant's cartCount to 1. Variants with no equal entry keep their
                // count, and a null productDetail leaves nothing to loop over.
                if (productDetailActivity.variantList.isNotEmpty()) {
                    for (variantsItem in productDetailActivity.productDetail?.variants ?: arrayListOf()) {
                        val it6 = productDetailActivity.variantList.iterator()
                        while (it6.hasNext()) {
                            val next3 = it6.next()
                            if (variantsItem == next3) variantsItem.cartCount = 1
                        }
                    }
                }
                // The adapter is redrawn for the new counts. A null adapter is skipped, but the
                // dialog still closes.
                multiViewAdapter?.notifyDataSetChanged()
                (dialogHolder2.element as BottomSheetDialog).dismiss()
            }

            10 -> {
                val productDetailActivity2 = owner as ProductDetailActivity
                val textView = payload as TextView
                val dialogHolder3 = extra as Ref.ObjectRef<*>
                if (productDetailActivity2.variantList.isNotEmpty()) {
                    val it7 = productDetailActivity2.variantList.indices.iterator()
                    while (it7.hasNext()) {
                        val nextInt2 = it7.nextInt()
                        if (m1_2.b(
                                productDetailActivity2.variantList.get(
                                    nextInt2
                                )
                            ) > 0
                        ) {
                            // Same snapshot building as case 8, over variantList, with each
                            // recorded JSON added to bottomSheetHolder and selectedVariantIds.
                            val params2 = productDetailActivity2.variantParams
                            params2.put(
                                "variant_id",
                                productDetailActivity2.variantList.get(nextInt2).id
                            )
                            if (CommonUtils.putCartCount(
                                    productDetailActivity2.variantList.get(
                                        nextInt2
                                    ), params2, "quantity"
                                ) == 2
                            ) {
                                val json2 = CommonUtils.toJson(params2)
                                productDetailActivity2.bottomSheetHolder.add(json2)
                                productDetailActivity2.selectedVariantIds.add(json2)
                            }
                        }
                    }
                }
                // The cart summary is fetched only when selections exist and the quantity text
                // parses to a number above zero. Text "0" shows the toast instead. Non-numeric
                // text makes toInt throw NumberFormatException.
                if (productDetailActivity2.selectedVariantIds.size > 0) {
                    if (textView.text.toString().toInt() > 0) {
                        productDetailActivity2.fetchCartSummary(
                            productDetailActivity2.productId,
                            "cart"
                        )
                    } else {
                        ToastUtils.makeToast(
                            productDetailActivity2,
                            "Please select the quantity",
                            0,
                            3
                        ).show()
                    }
                }
                (dialogHolder3.element as BottomSheetDialog).dismiss()
            }

            11 -> {
                val compatAdapter2 = owner as n4_2
                val cropsItem5 = payload as CropsItem?
                val cropListAdapter = extra as CropListAdapter
                // Checked sets isCropSelected to 1, shows the f view and gives the d text the
                // checkbox color. Unchecked sets it to 0, makes f INVISIBLE so the row keeps its
                // space, and applies the unselected color. A null item only skips the flag.
                val isChecked = (compatAdapter2.e as CheckBox).isChecked
                val context = cropListAdapter.context
                if (isChecked) {
                    cropsItem5?.isCropSelected = 1
                    (compatAdapter2.f as ImageView).visibility = View.VISIBLE
                    (compatAdapter2.d as TextView).setTextColor(context.resources.getColor(R.color.checkbox))
                } else {
                    if (cropsItem5 != null) {
                        cropsItem5.isCropSelected = 0
                    }
                    (compatAdapter2.f as ImageView).visibility = View.INVISIBLE
                    (compatAdapter2.d as TextView).setTextColor(context.resources.getColor(R.color.unselected))
                }
                // The checkbox is read again for the callback, so it gets the same state that
                // chose the styling above.
                cropListAdapter.listener.invoke(cropsItem5, (compatAdapter2.e as CheckBox).isChecked)
            }

            else -> {
                val chatFragment = owner as ChatFragment
                val message = payload as ChatMessage2
                val bottomSheetDialog4 = extra as BottomSheetDialog
                // The message gets status 5 and the current time, and is saved through the content
                // resolver before it is sent or redisplayed.
                message.status = 5
                message.timestamp = Clock.now()
                MessageStore.save(view.context.contentResolver, message)
                val screen = ChatState.currentScreen
                val type = message.type
                // Type 1 is never sent from here. Type 2 is sent only when a current screen exists
                // whose name is not "conversation", ignoring case. All other types are always
                // sent. Example: type 2 with no current screen goes to the display branch.
                if (type != 1 && (type != 2 || screen != null && !"conversation".equals(
                        screen.name as String?,
                        ignoreCase = true
                    ))
                ) {
                    val session = chatFragment.session
                    SendMessageTask(session.owner, message, null, session.channel).start()
                } else {
                    val session = chatFragment.session
                    // Redisplays the message itself for type 1, and otherwise the session message
                    // picked by ChatUtils.lastMessage.
                    chatFragment.displayMessage(
                        session,
                        if (message.type != 1) ChatUtils.lastMessage(session.messages) else message,
                        false,
                        false
                    )
                }
                // Refreshes the list, closes the sheet, then scrolls to position 0 so the view
                // returns to the top.
                chatFragment.refreshMessages()
                bottomSheetDialog4.dismiss()
                chatFragment.recyclerView.scrollToPosition(0)
            }
        }
    }
}

/** The product detail's variant parameters, read under the name this listener uses for them. */
@Suppress("UNCHECKED_CAST")
private val ProductDetailActivity.variantParams: HashMap<String, Any?>
    get() = selectedQuantities as HashMap<String, Any?>
