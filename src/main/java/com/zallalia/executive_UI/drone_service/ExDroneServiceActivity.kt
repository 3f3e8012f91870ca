/*
 * Runs a drone spraying order form that works in two modes, editing an existing booking when the
 * intent carries "EDIT" and checking out a new one otherwise. onCreate inflates the layout, checks
 * every view it needs, builds the binding by hand and fills the fixed spray-type and crop-problem
 * lists. Clicks, radio changes and LiveData results go to helper objects built with this activity
 * and an index number, and those objects share the public fields below. Providers flow from
 * loadProviders through the view model into populateProviders, crops load through loadServiceData,
 * and submitService sends the collected ids and acres. binding and viewModel are set in onCreate,
 * so the other methods must run after it.
 */
package com.zallalia.executive_UI.drone_service

import app.common.PreferencesHelper

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zallalia.data.model.DroneProvider
import com.zallalia.data.model.ExBriteRoList
import com.zallalia.data.model.User
import com.zallalia.util.CustomAutoCompleteTextView
import com.bumptech.glide.Glide
import com.criyagen.R
import com.google.android.material.radiobutton.MaterialRadioButton
import de.hdodenhof.circleimageview.CircleImageView
import java.util.ArrayList
import app.holder.ProblemListAdapter as CropProblemAdapter
import app.agri.ui.CropsAdapter
import app.adapters.FarmerListAdapter
import databinding.ActivityExDroneServiceBinding
import droneservice.listeners.CropProblem
import droneservice.listeners.DroneModeChangeListener
import droneservice.listeners.DroneServiceClickListener
import droneservice.listeners.DroneServiceHandler
import droneservice.listeners.ProviderResponseObserver
import droneservice.listeners.ServiceItemClickListener
import droneservice.listeners.SprayType
import app.paging.ClickHandler
import holders.FarmListViewHolder
import com.google.gson.Gson
import app.listeners.ClickDispatcher
import app.background.SearchParams
import requests.ShopItemClickListener
import app.executive.visit.CommonUtils
import app.sync.ZaldeVioViewModel
import views.ViewLookup
import visits.Visit

class ExDroneServiceActivity : AppCompatActivity() {

    /**
     * Filled from the booking's user in edit mode, together with phoneCode and phone below.
     */
    var farmerName: String? = null

    var phoneCode: String? = null
    var phone: String? = null
    var farmerEmail: String? = null


    var sprayId: Int? = null
    @JvmField
    var serviceId: Int? = null
    /**
     * Sent with addressId, acres and sprayTypeId by submitService; none of the four is set
     * anywhere in this class.
     */
    @JvmField
    var providerId: String? = null
    @JvmField
    var addressId: String? = null
    /**
     * Comes from the "ID" extra in edit mode; getIntExtra gives 0 when the extra is absent, never
     * null.
     */
    var orderId: Int? = null
    @JvmField
    var orderNote: String? = null

    var userId: String? = null
    @JvmField
    var orderRef: String? = null
    @JvmField
    var sprayTypeId: String? = null
    @JvmField
    var problemId: Int? = null
    @JvmField
    var cropName: String? = null
    @JvmField
    var serviceDate: String? = null
    @JvmField
    var dateId: Int? = null
    @JvmField
    var paymentId: Int? = null
    @JvmField
    var paymentMode: String? = null
    @JvmField
    var problemName: String? = null


    @JvmField
    var sprayCount: Int=0

    var selectedCropCount: Int? = 0

    var selectedDate: String?=null

    /**
     * In edit mode this and farmerId both take the "FARMER_ID" extra; this one is the key for
     * loadServiceData, farmerId the key for loadProviders.
     */
    var farmerIdValue: Int?=null
    @JvmField
    var lastCropIndex: Int = 0
    var lastDateIndex: Int = 0
    @JvmField
    var sprayType: String?=null
    @JvmField
    var cropType: String?=null

    var order: ExBriteRoList?=null


    /**
     * Set once in onCreate to 1 when the rbtnStore button starts checked, else 0; noChecked does
     * the same for rbtnCOD.
     */
    @JvmField
    var yesChecked: Int = 0
    var farmerId: Int? = null
    @JvmField
    var noChecked: Int = 0
    @JvmField
    var selectedProvider: String? = null

    /**
     * Assigned in onCreate before setContentView; reading it earlier throws
     * UninitializedPropertyAccessException, as does reading viewModel before it is set.
     */
    lateinit var binding: ActivityExDroneServiceBinding
    lateinit var viewModel: ZaldeVioViewModel
    /**
     * Emptied at the start of every loadProviders call.
     */
    @JvmField
    val visits = ArrayList<Any>()


    @JvmField
    var selectedPayment: String?=null


        /**
         * Receives the two crop problems in onCreate, after recCropProblems's adapter is built
         * from this same list.
         */
        val issueTypes = ArrayList<CropProblem>()
        var visit: Visit? = null


        /**
         * submitService refuses to submit while this is null and shows a toast instead.
         */
        @JvmField
        var selectedCity: String? = null

    var lastQuery: String? = null
        /**
         * Replaced by a new adapter on each loadServiceData call.
         */
        @JvmField
        var cropAdapter: CropsAdapter? = null
        /**
         * Holds the five spray types added in onCreate, ids 1 to 5; locations exposes this same
         * list.
         */
        val cropOptions = ArrayList<SprayType>()

        @JvmField
        val cropList: ArrayList<DroneProvider> = ArrayList()
        private val cropNames = ArrayList<Any>()
        /**
         * Submitted value for acres; it stays "1" until submitService finds a non-empty acre
         * field, and after that keeps the last non-empty entry.
         */
        var acres = "1"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so the root view is only attached by setContentView further
        // down.
        val view = layoutInflater.inflate(R.layout.activity_ex_drone_service, null, false)

        // Looks up a required child view and fails with its resource name when it is missing
        fun requireView(id: Int): View = ViewLookup.findChildViewById(id, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val btn_checkout = requireView(R.id.cardView4) as CardView

        // Lookups whose result is not kept still make onCreate throw, naming the missing id, when
        // the layout lacks that view.
        requireView(R.id.constraintLayout) as ConstraintLayout

        requireView(R.id.constraintLayout14) as ConstraintLayout

        requireView(R.id.constraintLayout15) as ConstraintLayout

        val btn_update = requireView(R.id.constraintLayout20) as ConstraintLayout

        val constraintLayout19 = requireView(R.id.constraintLayoutNt) as ConstraintLayout

        val input_orderNote = requireView(R.id.editNotes) as EditText

        val actFarmers = requireView(R.id.farmers) as CustomAutoCompleteTextView

        requireView(R.id.guideline28) as Guideline

        requireView(R.id.guideline30) as Guideline

        val imageBack = requireView(R.id.imageBack) as ImageView

        val img_userNm = requireView(R.id.imgMedal) as TextView

        val img_userImg = requireView(R.id.imgStory) as CircleImageView

        val rbtn_cod = requireView(R.id.rbtnCOD) as RadioButton

        val radiogrp = requireView(R.id.rbtnGp) as RadioGroup

        requireView(R.id.rbtnNo) as RadioButton

        val rbtn_wallet = requireView(R.id.rbtnStore) as MaterialRadioButton

        val rbtnYes = requireView(R.id.rbtnYes) as RadioButton

        val cropPrblmRecycler = requireView(R.id.recCropProblems) as RecyclerView

        val droneRecycler = requireView(R.id.recDate) as RecyclerView

        val selectedCrops = requireView(R.id.recSelectedCrops) as RecyclerView

        val rg_payment = requireView(R.id.rgpPay) as RadioGroup

        val txt_srvcpro = requireView(R.id.serviceProvider) as CustomAutoCompleteTextView

        val droneMode = requireView(R.id.sprayType) as CustomAutoCompleteTextView

        requireView(R.id.text1) as TextView

        requireView(R.id.text10) as TextView

        requireView(R.id.text11) as TextView

        val txt_24hs = requireView(R.id.text12) as TextView

        requireView(R.id.textAcers) as TextView

        val et_acres = requireView(R.id.textAcre) as EditText

        val txt_cropName = requireView(R.id.textActiveVisit) as TextView

        val txt_problemName = requireView(R.id.textActivity) as TextView

        val txt_checkout = requireView(R.id.textAdd) as TextView

        val txt_address = requireView(R.id.textAddress) as TextView

        val txt_LCity = requireView(R.id.textCancel) as TextView

        requireView(R.id.textCropHead) as TextView

        requireView(R.id.textDateHead) as TextView

        requireView(R.id.textHead) as TextView

        val txt_cropUpdate = requireView(R.id.textName) as TextView

        val txt_cropId = requireView(R.id.textPhone) as TextView

        requireView(R.id.textService) as TextView

        requireView(R.id.textSpray) as TextView

        requireView(R.id.textTitle) as TextView

        requireView(R.id.toolbar3) as Toolbar

        val txt_order = requireView(R.id.txtNt) as TextView

        val visitData = requireView(R.id.visitTextLay) as ConstraintLayout

        // Arguments are positional and many share a type, so swapping two TextViews would still
        // compile but bind the wrong views; the order must match the binding constructor's
        // parameter list.
        val constraintLayout19BottomSheetHeader = ActivityExDroneServiceBinding(
            view as ConstraintLayout,
            btn_checkout,
            btn_update,
            constraintLayout19,
            input_orderNote,
            actFarmers,
            imageBack,
            img_userNm,
            img_userImg,
            rbtn_cod,
            radiogrp,
            rbtn_wallet,
            rbtnYes,
            cropPrblmRecycler,
            droneRecycler,
            selectedCrops,
            rg_payment,
            txt_srvcpro,
            droneMode,
            txt_24hs,
            et_acres,
            txt_cropName,
            txt_problemName,
            txt_checkout,
            txt_address,
            txt_LCity,
            txt_cropUpdate,
            txt_cropId,
            txt_order,
            visitData
        )
        binding = constraintLayout19BottomSheetHeader

        setContentView(binding.root)


        cropOptions.add(SprayType(1,"Crop Tonics"))
        cropOptions.add(SprayType(2,"Fertilizer"))
        cropOptions.add(SprayType(3,"Fungicide"))
        cropOptions.add(SprayType(4,"Insecticide"))
        cropOptions.add(SprayType(5,"Herbicide"))


        // ViewModelProvider scoped to this activity returns the same view model across
        // configuration changes.
        viewModel = ViewModelProvider(this).get(ZaldeVioViewModel::class.java)


        // Stored as text because the view model and SearchParams take the user id as a string.
        userId = PreferencesHelper.createHelper(this).getLong("user_id").toString()
        PreferencesHelper.createHelper(this).getString("user_token", "")

        if (userId != null){
            val jsonConverter = Gson()
            var userTxt = PreferencesHelper.createHelper(this).getString("userData", "")
            if (userTxt != "") {
                var user = jsonConverter.fromJson(userTxt, User::class.java)

            }

        }


        if (intent.hasExtra("EDIT")){
            // here we are to update (edit)
            binding.textAdd.text = "UPDATE"
            // The edit branch hides the crop-problem line, the visit block, text12 and
            // constraintLayout20 and shows the note section; the else branch does the exact
            // reverse, so both branches must list the same views.
            binding.textActivity.visibility = View.GONE
            binding.visitTextLay.visibility = View.GONE
            binding.text12.visibility = View.GONE
            binding.constraintLayout20.visibility = View.GONE
            binding.txtNt.visibility = View.VISIBLE
            binding.constraintLayoutNt.visibility = View.VISIBLE

            orderId = intent.getIntExtra("ID",0)
            farmerIdValue = intent.getIntExtra("FARMER_ID",0)
            farmerId = intent.getIntExtra("FARMER_ID",0)
            binding.farmers.setText(intent.getStringExtra("FARMER_NAME"))

            // This local shadows the acres field; the field only picks the value up when
            // submitService copies the acre field's text.
            val acres = intent.getStringExtra("ACRE")
            binding.textAcre.setText(acres)

            // farmerId is already set from the extra here, so the provider query carries the
            // booking's farmer.
            loadProviders(null)

            if (intent.hasExtra("droneData")){

                // Guarded by hasExtra; an extra of another type would throw ClassCastException.
                order = intent.getSerializableExtra("droneData") as ExBriteRoList
                val farmer = order?.exDrownListUser
                binding.cardView4.visibility = View.VISIBLE
                Glide.with(this)
                    .load(farmer?.photo)
                    .placeholder(R.drawable.placeholder_farmer)
                    .into(binding.imgStory)
                binding.textName.text = farmer?.name
                farmerName = farmer?.name
                phoneCode = farmer?.phoneCode
                 phone = farmer?.phone

                // The address text is set and shown only when the booking's user has a city;
                // otherwise the view is hidden and keeps its old text.
                if (farmer?.exDroneListCity != null) {
                    binding.textAddress.text = farmer.exDroneListCity?.name
                }

                binding.textAddress.visibility = if (farmer?.exDroneListCity != null) View.VISIBLE else View.GONE
                binding.textPhone.text = CommonUtils.concatFour("+",farmer?.phoneCode," ",
                    farmer?.phone)
                binding.serviceProvider.setText(order?.droneServiceProvider)
                // The booking's provider, as a pick of it: its id kept and its days asked for the booking's acres.
                ServiceItemClickListener(this, arrayListOf(DroneProvider().apply { id = order?.droneServiceProviderId; name = order?.droneServiceProvider }), 0).onItemClick(null, null, 0, 0)

            }
            // Checkout mode does not load crops in onCreate; loadFarmerData is the entry for that.
            loadServiceData(farmerIdValue)
        }else{

            binding.textAdd.text = "CHECKOUT"
            binding.textActivity.visibility = View.VISIBLE
            binding.visitTextLay.visibility = View.VISIBLE
            binding.text12.visibility = View.VISIBLE
            binding.constraintLayout20.visibility = View.VISIBLE
            binding.txtNt.visibility = View.GONE
            binding.constraintLayoutNt.visibility = View.GONE

            // In checkout mode farmerId is still null at this point, so providers are asked for
            // with no farmer and no query.
            loadProviders(null)

        }


        // Ids 1 and 2, with an icon and label each, for the crop-problem adapter built below.
        issueTypes.add(CropProblem(1,R.drawable.ic_disease,"Disease"))
        issueTypes.add(CropProblem(2,R.drawable.ic_tonics,"Tonics"))


        // One listener class serves several views, each given its own index: 0 here, then 1
        // farmers, 2 serviceProvider, 3 imageBack, 4 textAdd and 5 imgMedal.
        binding.textCancel.setOnClickListener(DroneServiceClickListener(this,  0))

        binding.farmers.setOnClickListener(DroneServiceClickListener(this,  1))

        binding.sprayType.setOnClickListener(ClickDispatcher(6,this,binding))

        // selecting provider

        binding.serviceProvider.setOnClickListener(DroneServiceClickListener(this, 2))

        binding.imageBack.setOnClickListener(DroneServiceClickListener(this,  3))

        // Crop-problem taps go to DroneServiceHandler index 6; the data handlers use 2, 3 and 4
        // elsewhere.
        binding.recCropProblems.adapter= CropProblemAdapter(this,issueTypes,DroneServiceHandler(this,6),1)

        // Index 0 handles rbtnGp and index 1 handles rgpPay on the same listener class.
        binding.rbtnGp.setOnCheckedChangeListener(DroneModeChangeListener(this,  0))


        binding.rgpPay.setOnCheckedChangeListener (DroneModeChangeListener(this,  1))


        // Read only once from the starting check state; nothing in this class recomputes them
        // after later taps.
        yesChecked = if (binding.rbtnStore.isChecked) 1 else 0
        noChecked = if (binding.rbtnCOD.isChecked) 1 else 0


        binding.textAdd.setOnClickListener(DroneServiceClickListener(this,4))

        binding.imgMedal.setOnClickListener(DroneServiceClickListener(this,  5))

    }





    /**
     * Builds a name list in the same order as result, so dropdown position p maps to result[p] in
     * the item listener. A provider whose name is null shows as the text "null", since toString on
     * a null gives that string.
     */
    fun populateProviders(result: ArrayList<DroneProvider>) {
        var providarList = ArrayList<String>()
        for ( i in result){
            providarList.add(i.name.toString())
        }

        val arrayAdapter = applicationContext?.let {
            ArrayAdapter(
                it,
                R.layout.layout_spinner_item,
                providarList)
        }
        binding.serviceProvider.setAdapter(arrayAdapter)
        binding.serviceProvider.onItemClickListener = ServiceItemClickListener(this, result, 0)
    }


    /**
     * Reads the acre field first: "2.5" makes acres "2.5", while an empty field leaves acres at
     * its previous value, "1" at first. The request runs only when selectedCity is set, and every
     * successful call adds one more ProviderResponseObserver with index 0.
     */
    fun submitService() {

        val acre = binding.textAcre.text
        if (acre.isNotEmpty()){
            acres = binding.textAcre.text.toString()
        }
        if (selectedCity == null){
            Toast.makeText(this, "Please add an address to this account", Toast.LENGTH_SHORT).show()
        }
        else{
            viewModel.submitDroneService(this, addressId, acres, providerId, sprayTypeId).observe(
                this,
                ProviderResponseObserver(this,  0)
            )

        }

    }


        fun setBottomSheet2(view: View) {
        }


    /**
     * Posts the farmer id and query as new provider parameters, then routes providerList results
     * to DroneServiceHandler index 4; passing null leaves the query empty.
     */
    fun loadProviders(query: String?){
        visits.clear()
        FarmListViewHolder("visit")
        viewModel.providerParams.setValue(
            ShopItemClickListener(
                this, farmerId,
                query,
            )
        )

        viewModel.providerList.observe(this, androidx.lifecycle.g1_2(4, DroneServiceHandler(this, 4)))

        viewModel.providerState.observe(this,
            Observer {
            })}

    /**
     * Same work as loadServiceData, under a second name.
     */
    fun loadFarmerData(selectedFarmerId: Int?) = loadServiceData(selectedFarmerId)

    /**
     * Does nothing unless user data is stored; otherwise it sets the weather parameters with the
     * user's language and state, the stored id and token, and the chosen farmer, and then rebinds
     * the crop list.
     */
    fun loadServiceData(selectedFarmerId: Int?) {

        var jsonConverter = Gson()

        var userMxTxt = PreferencesHelper.createHelper(this).getString("userData", "")

        if (userMxTxt != "") {
            // Gson throws JsonSyntaxException here when the stored text is not valid JSON.
            var user = jsonConverter.fromJson(userMxTxt, User::class.java) as User
            viewModel.weather.setValue(
                SearchParams(
                    this,
                    user.languageId,
                    PreferencesHelper.createHelper(this).getLong("user_id").toString(),
                    PreferencesHelper.createHelper(this).getString("user_token", ""),
                    0,
                    0,
                    user.stateId,
                    selectedFarmerId,
                    1
                )
            )
            // Crop clicks go through ClickHandler with index 8.
            cropAdapter = CropsAdapter("crop", ClickHandler(8, this))
            binding.recSelectedCrops.adapter = cropAdapter

            // Old observers are removed first, so calling this again, as edit mode and
            // loadFarmerData can, leaves one observer each on cropData (handler 2) and cropState
            // (handler 3).
            viewModel.cropData.removeObservers(this)
            viewModel.cropState.removeObservers(this)
            viewModel.cropData.observe(this, androidx.lifecycle.g1_2(2, DroneServiceHandler(this, 2)))

            viewModel.cropState.observe(this, androidx.lifecycle.g1_2(3, DroneServiceHandler(this, 3)))
        }

    }

    
    /** The farmer's visit list in the farmer dialog, and the form's crop-problem and week picks and city, as the listeners set them. */
    @JvmField
    var serviceAdapter: FarmerListAdapter? = null
    @JvmField
    var cropSelectionCount: Int = 0
    @JvmField
    var thisWeekChecked: Int = 0
    @JvmField
    var cityId: Int? = null

    /** The spray types, under the name the spray type field's click (ClickDispatcher 6) lists them by. */
    val locations: ArrayList<SprayType>
        get() = cropOptions

    /** The screen's binding, as the spray type field's click reads it. */
    @JvmName("bindingOf")
    fun getBinding(): ActivityExDroneServiceBinding = binding
}
