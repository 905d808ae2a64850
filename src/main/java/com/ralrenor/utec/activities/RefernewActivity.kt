/*
 * Runs a referral screen where the user refers home-building services to a home builder or a
 * partner, depending on the role in the launching intent. onCreate reads the role and link, builds
 * the share message, picks role-specific labels and starts a network request for the service list,
 * with the result handled by HomeBundleResponseListener. The user fills in a name and number by
 * hand or from a picked contact, and each edit re-runs validateAndSubmit(false) to recolour the
 * send button. Tapping send runs validateAndSubmit(true), which shows toasts, logs analytics
 * events and submits a ReferServiceRequest. Shared state such as services, showAllServices,
 * hasSelectedService and pincode is read across these steps and by the listener and runnable
 * classes that receive this activity.
 */
package com.ralrenor.utec.activities

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.provider.Telephony
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrilin.analytics_unified.JsonResultCallback
import com.jalrilin.analytics_unified.ReferralManager
import com.jalrilin.analytics_unified.models.AnalyticsError
import com.jalrilin.analytics_unified.models.AnalyticsResult
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.adapters.ReferServiceAdapter
import com.ralrenor.utec.api.modal.ServiceRequest
import com.ralrenor.utec.application.BaseApplication
import com.ralrenor.utec.bundling.communicator.BundleServicesCommunicator
import com.ralrenor.utec.bundling.communicator.model.home.request.HomeBundleRequest
import com.ralrenor.utec.databinding.ActivityRefernewBinding
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utec.listeners.RecyclerViewClickListener
import com.ralrenor.utec.serviceObjects.bundleServiceCommunicatorObjects.data.ServiceReferralList
import com.ralrenor.utec.serviceObjects.bundleServiceCommunicatorObjects.request.ReferServiceRequest
import com.ralrenor.utec.utils.FacebookUtils
import java.util.Locale
import java.util.regex.Pattern
import org.json.JSONObject

/**
 * Implements View.OnClickListener so that one onClick handles every button registered in onCreate,
 * dispatching on the view id.
 */
class RefernewActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityRefernewBinding
    /**
     * Only "IHB" and "Partner" keep the screen open in onCreate. The value also chooses the app_id
     * and analytics event names in validateAndSubmit, and is sent as the persona.
     */
    @JvmField var role: String? = null
    /**
     * Comes from the "link" extra. It is shown on screen, passed to the QR screen, and its last
     * path segment is embedded in referralMessage.
     */
    var referralLink: String? = null
    /**
     * When false, setupServiceList shows at most the first nine services. The show_services_layout
     * click flips it.
     */
    @JvmField var showAllServices = false
    /**
     * validateAndSubmit rejects the form while this is false, whatever the name and number hold.
     */
    @JvmField var hasSelectedService = false
    var pincode: String? = null
    @JvmField var analyticsResult: AnalyticsResult? = null

    @JvmField var spareCounter = 0
    /**
     * Incremented only when sendAnalyticsEvent throws synchronously.
     */
    @JvmField var failureCount = 0
    @JvmField var servicesRecyclerView: RecyclerView? = null
    @JvmField var serviceAdapter: ReferServiceAdapter? = null
    val tag = RefernewActivity::class.java.simpleName
    /**
     * Must match the request code checked in onRequestPermissionsResult, or a granted permission
     * would never lead to pickContact.
     */
    @JvmField val permissionRequestCode = 5
    /**
     * Filled from the picked contact in onActivityResult and then copied into the name field.
     */
    var contactName: String = ""
    var contactNumber: String = ""
    /**
     * The list the adapter shows and validateAndSubmit scans for isSelected entries. onCreate
     * replaces it with an empty list before any request is made.
     */
    @JvmField var services = ArrayList<ServiceReferralList>()
    @JvmField var selectedLanguage: String = ""

    /**
     * Fallback message that every share action sends if onCreate cannot build the link-specific
     * text, for example when the "link" extra is missing.
     */
    var referralMessage =
        "Hi,\nYou're referred to register on HomeCraft by Brickworks, a complete home building solutions provider.\nPlease click on the below link to install the HomeCraft app or log on to homecraft.example website:"

    /**
     * Built with this activity and handed to every adapter that setupServiceList creates.
     */
    val serviceClickListener: RecyclerViewClickListener = RefernewSelectionListener(this)

    override fun onClick(view: View) {

        when (view.id) {
            R.id.back_button -> finish()

            // The text and icon describe the state after the toggle. The flag is flipped after the
            // labels are set, and then the list is rebuilt on the main looper.
            R.id.show_services_layout -> {
                if (showAllServices) {
                    binding.showServicesText.text = getString(R.string.show_more_services)
                    binding.showServicesIcon.setImageResource(R.drawable.ic_orange_down)
                } else {
                    binding.showServicesText.text = getString(R.string.show_less_services)

                    binding.showServicesIcon.setImageResource(R.drawable.ic_orange_up)
                }
                showAllServices = !showAllServices
                updateServicesLayout()
            }

            R.id.select_contacts -> {
                // Below Android M, permissions are granted at install time, so the contact picker
                // opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(
                            this,
                            android.Manifest.permission.READ_CONTACTS
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // If the user refused before, an explanatory dialog is shown first, and
                        // the permission request is made only once it is dismissed.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this@RefernewActivity,
                                android.Manifest.permission.READ_CONTACTS
                            )
                        ) {
                            val builder =
                                AlertDialog.Builder(this@RefernewActivity)
                            builder.setTitle(getString(R.string.contact_access_needed))
                            builder.setPositiveButton(android.R.string.ok, null)
                            builder.setMessage(getString(R.string.please_confirm_contacts_access))
                            // The dismiss listener fires for the OK button and for cancelling
                            // alike, so the request is made either way.
                            builder.setOnDismissListener { dialog ->
                                ActivityCompat.requestPermissions(
                                    this@RefernewActivity,
                                    arrayOf<String>(android.Manifest.permission.READ_CONTACTS),
                                    permissionRequestCode
                                )
                            }
                            builder.show()
                        } else {
                            ActivityCompat.requestPermissions(
                                this@RefernewActivity,
                                arrayOf<String>(android.Manifest.permission.READ_CONTACTS),
                                permissionRequestCode
                            )
                        }
                    } else {
                        pickContact()
                    }
                } else {
                    pickContact()
                }
            }

            // Passing true makes validation show toasts and, if the form passes, submit the
            // referral.
            R.id.send_invite -> validateAndSubmit(true)

            R.id.whatsapp_share -> {
                val textShare = Intent(Intent.ACTION_SEND)
                textShare.type = "text/plain"
                // Pinning the package sends the text straight to that app. If it is not installed,
                // startActivity throws ActivityNotFoundException, which is turned into a toast.
                textShare.setPackage("com.whatsapp")
                textShare.putExtra(Intent.EXTRA_TEXT, referralMessage)

                try {
                    startActivity(textShare)
                } catch (e: ActivityNotFoundException) {
                    AndroidDesignHelper.showCenteredToast(
                        this,
                        resources.getString(R.string.no_whatsapp)
                    )
                }
            }

            R.id.copy_link -> {
                // The whole referralMessage is copied, not only referralLink.
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("referral link", referralMessage)
                clipboard.setPrimaryClip(clip)
                AndroidDesignHelper.showCenteredToast(
                    this,
                    resources.getString(R.string.link_copied)
                )
            }

            R.id.more_options_share -> {
                // No package is set, so the system lets the user pick any app that accepts plain
                // text.
                val textShare1 = Intent(Intent.ACTION_SEND)
                textShare1.type = "text/plain"
                textShare1.putExtra(Intent.EXTRA_TEXT, referralMessage)
                startActivity(textShare1)
            }

            R.id.sms_share -> {
                var defaultSmsPackageName: String? = null

                // getDefaultSmsPackage exists only from KitKat onward, so on older devices the
                // package stays null and the intent is left open.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Get default sms app name.
                    defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(this)
                }
                val textViewIntent = Intent(
                    Intent.ACTION_SEND
                )
                textViewIntent.type = "text/plain"
                textViewIntent.putExtra(Intent.EXTRA_TEXT, referralMessage)

                // Can be null in case that there is no default, then the user would be able to choose
                // any app that supports this intent.
                if (defaultSmsPackageName != null) {
                    textViewIntent.setPackage(defaultSmsPackageName)
                }

                startActivity(textViewIntent)
            }

            R.id.view_qr_code_layout -> {
                val qrIntent = Intent(this, ReferralNewQrActivity::class.java)
                qrIntent.putExtra("link", referralLink)
                qrIntent.putExtra("role", role)
                startActivity(qrIntent)
            }

            R.id.messenger_share -> {
                // Checks whether the package is installed before building the intent, then wraps
                // the intent in a chooser limited to that package.
                val packageManager: PackageManager = this.getPackageManager()
                val app_installed: Boolean
                app_installed = try {
                    packageManager
                        .getPackageInfo("com.facebook.orca", PackageManager.GET_ACTIVITIES)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
                if (app_installed) {
                    val myIntent = Intent(Intent.ACTION_SEND)
                    myIntent.type = "text/plain"
                    val sAux = referralMessage
                    myIntent.setPackage("com.facebook.orca")
                    myIntent.putExtra(Intent.EXTRA_TEXT, sAux)
                    startActivity(Intent.createChooser(myIntent, "Share with"))
                } else {
                    AndroidDesignHelper.showCenteredToast(
                        this,
                        "Messenger not Installed"
                    )
                }
            }

            R.id.telegram_share -> {
                // Same flow as the messenger case, with a different package and toast text.
                val packageManager: PackageManager = this.getPackageManager()
                val app_installed: Boolean
                app_installed = try {
                    packageManager
                        .getPackageInfo("org.telegram.messenger", PackageManager.GET_ACTIVITIES)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
                if (app_installed) {
                    val myIntent = Intent(Intent.ACTION_SEND)
                    myIntent.type = "text/plain"
                    val sAux = referralMessage
                    myIntent.setPackage("org.telegram.messenger")
                    myIntent.putExtra(Intent.EXTRA_TEXT, sAux)
                    startActivity(Intent.createChooser(myIntent, "Share with"))
                } else {
                    AndroidDesignHelper.showCenteredToast(
                        this,
                        "Telegram not Installed"
                    )
                }
            }
        }
    }

    /**
     * Order matters here. The binding must exist before any view is touched, the role branch sets
     * the labels, listeners are attached, and then the service list request starts. pincode is
     * read last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates the layout and binds it, instead of calling setContentView on the layout id
        // directly, so the same root view is both shown and reachable through binding.
        binding = DataBindingUtil.bind(LayoutInflater.from(this).inflate(R.layout.activity_refernew, null))!!
        setContentView(binding.root)

        services = ArrayList()

        try {
            role = intent.getStringExtra("role")
            referralLink = intent.getStringExtra("link")
            // If the "result" extra is missing, this is null.
            analyticsResult = intent.getSerializableExtra("result") as AnalyticsResult?

            val referralLinkSuffix = referralLink!!.split("/").toTypedArray()

            referralMessage =
                "Hi,\nYou're referred to register on HomeCraft by Brickworks, a complete home building solutions provider.\nPlease click on the below link \n" + referralLink + " to install the HomeCraft app or log on to homecraft.example and enter " + referralLinkSuffix[referralLinkSuffix.size-1] + "\nPlease reply with 'Hi' to this message if the link is not clickable."
        } catch (exception: Exception) {
            exception.message
        }

        binding.referralLink.text = referralLink
        servicesRecyclerView = findViewById(R.id.servcies_recyclerview)

        // The two roles share the layout and differ only in text, hints and the class that handles
        // the "know more" span. Any other role finishes the activity.
        if (role == "IHB") {
            val descString = resources.getString(
                R.string.earn_stars_every_time_a_referred_friend_makes_their_payment_to_avail_chosen_services_know_more
            )
            val clickableSpan1 = RefernewActivityBindViewSpanClosure(this)

            val ss1 = SpannableString(descString)
            // The clickable span covers only the last ten characters of the localized string, so
            // the string must be at least ten characters long and end with the text meant to be
            // tapped.
            ss1.setSpan(
                clickableSpan1,
                descString.length - 10,
                descString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.referDescription.text = ss1
            binding.referDescription.linksClickable = true
            binding.referDescription.isClickable = true
            // LinkMovementMethod is what routes taps to a ClickableSpan. Without it, the span
            // would be drawn but would do nothing.
            binding.referDescription.movementMethod = LinkMovementMethod.getInstance()

            binding.selectServices.text = getString(R.string.select_home_building_services)
            binding.fillDetailsText.text = getString(R.string.fill_in_details_of_home_builder)
            highlightLastChar(binding.nameText, getString(R.string.home_builder_name))
            binding.name.setHint(R.string.enter_the_ihb_s_name)
            binding.phoneNumber.setHint(R.string.enter_the_ihb_s_mobile_number)
            highlightLastChar(binding.phoneText, getString(R.string.home_builder_number))
            binding.referHeading.setText(R.string.refer_home_building_services)
            binding.title.text = getString(R.string.service_referral_for_home_builders)
        } else if (role == "Partner") {
            binding.topInviteText.text =
                getString(R.string.share_an_invite_link_with_home_building_partners)
            val descString = resources.getString(
                R.string.earn_stars_every_time_a_referred_friend_makes_their_payment_to_avail_chosen_services_know_more
            )
            val clickableSpan1 = RefernewPartnerKnowMoreSpanClosure(this)

            val ss1 = SpannableString(descString)
            ss1.setSpan(
                clickableSpan1, descString.length - 10, descString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.referDescription.text = ss1
            binding.referDescription.linksClickable = true
            binding.referDescription.isClickable = true


            binding.selectServices.text = getString(R.string.select_home_building_services)
            binding.referDescription.movementMethod = LinkMovementMethod.getInstance()
            binding.fillDetailsText.text = getString(R.string.fill_in_details_of_partners)
            highlightLastChar(binding.nameText, getString(R.string.partner_name))
            binding.name.setHint(R.string.enter_the_partner_s_name)
            binding.phoneNumber.setHint(R.string.enter_the_partner_s_mobile_number)
            highlightLastChar(binding.phoneText, getString(R.string.partner_number))
            binding.title.setText(R.string.service_referral_for_partners)
        } else {
            finish()
        }

        // Re-validates silently on every edit, so the send button turns orange or gray as the name
        // changes, without showing toasts.
        binding.name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                validateAndSubmit(false)
            }
        })

        binding.phoneNumber.addTextChangedListener(RefernewPhoneNumberWatcherClosure(this))

        binding.backButton.setOnClickListener(this)
        binding.sendInvite.setOnClickListener(this)
        binding.copyLink.setOnClickListener(this)
        binding.whatsappShare.setOnClickListener(this)
        binding.smsShare.setOnClickListener(this)
        binding.telegramShare.setOnClickListener(this)
        binding.moreOptionsShare.setOnClickListener(this)
        binding.messengerShare.setOnClickListener(this)
        binding.showServicesLayout.setOnClickListener(this)
        binding.viewQrCodeLayout.setOnClickListener(this)
        binding.selectContacts.setOnClickListener(this)

        // Stays hidden until setupServiceList finds at least one service.
        binding.showServicesLayout.visibility = View.GONE
        servicesRecyclerView!!.setHasFixedSize(true)
        servicesRecyclerView!!.isNestedScrollingEnabled = false
        servicesRecyclerView!!.layoutManager = GridLayoutManager(this, 3)

        // The service list is requested only when a network is available. Otherwise the list stays
        // empty and the toggle stays hidden.
        if (NetworkHelper.getOrCreate(this@RefernewActivity).isNetworkAvailable(true)) {
            try {
                val sharedPreferences: SharedPreferencesHelper =
                    SharedPreferencesHelper.getOrCreateInstance(applicationContext)
                var languageTasks = HomeBundleRequest()
                // Capitalizes the language name: the first letter in upper case and the rest in
                // lower case, so "ENGLISH" becomes "English". An empty name makes substring throw,
                // which the catch below turns into a hidden toggle and an error toast.
                languageTasks.language =
                    HelperDataBundle.getLanguageName(sharedPreferences.getSelectedLanguageCode())
                        .substring(0, 1)
                        .uppercase(Locale.ENGLISH) +
                            HelperDataBundle.getLanguageName(sharedPreferences.getSelectedLanguageCode())
                                .substring(1).lowercase(Locale.ENGLISH)
                languageTasks.type = "Basic"
                languageTasks.appId = null
                languageTasks.persona = ""
                // initialize is called before listServicesAndBundles, and the response goes to
                // HomeBundleResponseListener, which receives this activity.
                BundleServicesCommunicator.initialize(this@RefernewActivity)
                    .listServicesAndBundles(languageTasks, HomeBundleResponseListener(this@RefernewActivity))
            } catch (e: Exception) {
                binding.showServicesLayout.visibility = View.GONE
                AndroidDesignHelper.showTimedErrorToast(
                    this@RefernewActivity,
                    applicationContext.getString(R.string.common_default_error_message)
                )
            }
        }

        val sharedPreferences: SharedPreferencesHelper =
            SharedPreferencesHelper.getOrCreateInstance(applicationContext)
        // requestServiceList and validateAndSubmit call toLong on this value, so it must hold
        // digits only.
        pincode = sharedPreferences.getResidentialPincode()
    }

    /**
     * Picking from the Phone content URI returns a row that has a number column. Request code 3
     * must match the check in onActivityResult.
     */
    fun pickContact() {
        val i = Intent(
            Intent.ACTION_PICK,
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        )
        startActivityForResult(i, 3)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions_array: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions_array, grantResults)
        if (requestCode == permissionRequestCode) {
            // grantResults is empty when the request was cancelled, which counts as a denial here.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickContact()
            } else {
                Toast.makeText(this@RefernewActivity, "No Permissions", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Sends the ids of all loaded services, not only the selected ones, together with the pincode
     * and the role as persona, so their availability can be checked.
     */
    fun requestServiceList() {
        binding.utecLoaderView.showUtecLoader(this)

        val serviceIds = ArrayList<Long>()

        for (data in services) {
            // Each service must have a non-null id, or !! throws before the request is built.
            serviceIds.add(data.id!!.toLong())
        }

        val request = ServiceRequest()

        request.appId = null
        request.serviceId = serviceIds
        request.pincode = pincode!!.toLong()
        request.persona = role.toString()

        try {

            BundleServicesCommunicator.getInstance()
                .callCheckService(request, ReferralServiceAvailabilityResponseListener(this))
        } catch (e: Exception) {
            // The loader is dismissed only on a synchronous failure. On success,
            // ReferralServiceAvailabilityResponseListener must dismiss it.
            binding.utecLoaderView.dismissUtecLoader(this@RefernewActivity)
            e.printStackTrace()
        }
    }

    /**
     * A new adapter is built on every call, so toggling between collapsed and expanded views
     * rebuilds the grid from services.
     */
    fun setupServiceList() {
        serviceAdapter = ReferServiceAdapter(
            services,
            serviceClickListener,
            this,
            selectedLanguage
        )
        // Replaces the three-column manager set in onCreate. binding.servciesRecyclerview and
        // servicesRecyclerView both refer to the view with id servcies_recyclerview.
        val gridLayoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)

        binding.servciesRecyclerview.setHasFixedSize(false)

        if (showAllServices) {
            serviceAdapter!!.setServiceList(services)
        } else {
            // Collapsed view shows at most the first nine services
            serviceAdapter!!.setServiceList(services.subList(0, minOf(9, services.size)))
        }

        servicesRecyclerView!!.adapter = serviceAdapter
        binding.servciesRecyclerview.layoutManager = gridLayoutManager

        // The show-more toggle appears once any service exists, even if there are nine or fewer.
        if (services.size > 0) {
            binding.showServicesLayout.visibility = View.VISIBLE
        } else {
            binding.showServicesLayout.visibility = View.GONE
        }
    }

    /* Validates the name, the selected services and the mobile number; sends the referral when check is true */
   fun validateAndSubmit(check: Boolean) {
        // valid is set only by the name check. The service and phone checks below can only clear
        // it, so all three must pass. Each failed check shows its own toast when check is true.
        var name = binding.name.text.toString()
        var phoneNumber = binding.phoneNumber.text.toString().trim()
        var valid = false

        if (name != null && name.isNotEmpty()) {
            // Reads as "the name is all letters and spaces". "abc def" passes, while "abc2" or
            // "abc_def" fails.
            if (!(name.isNotEmpty() && !Pattern.compile("^[A-Za-z ]+$").matcher(name).matches())) {
                valid = true
            } else {
                valid = false
                if (check) AndroidDesignHelper.showStatusToast(
                    this,
                    resources.getString(R.string.not_valid_customer_name), 2
                )
            }
        } else {
            valid = false
            if (check) {
                AndroidDesignHelper.showStatusToast(
                    this,
                    resources.getString(R.string.name_not_empty), 2
                )
            }
        }

        if (!hasSelectedService) {
            valid = false
            if (check) {
                AndroidDesignHelper.showStatusToast(
                    this,
                    resources.getString(R.string.atleast_one_service), 2
                )
            }
        }

        // The trimmed number must be exactly ten characters and differ from the user's stored
        // mobileNumber before the format check runs. "12345 67890" is eleven characters, so it
        // fails here.
        if (phoneNumber != null && phoneNumber.length == 10 &&
            phoneNumber != SharedPreferencesHelper.getOrCreateInstance(
                applicationContext
            ).mobileNumber
        ) {
            if (!AndroidDesignHelper.isValidPhoneNumber(phoneNumber)) {
                valid = false
                if (check) AndroidDesignHelper.showStatusToast(
                    this@RefernewActivity,
                    resources.getString(R.string.o_phone_number_error_message), 2
                )
            }
        } else {
            valid = false
            if (check) {
                // Picks the toast: a warning when the user entered their own number, and a generic
                // invalid-contact message for any other failure.
                if (phoneNumber != null &&
                    phoneNumber == SharedPreferencesHelper.getOrCreateInstance(applicationContext).mobileNumber) {
                    AndroidDesignHelper.showStatusToast(this@RefernewActivity,  "Referrer contact no cannot be your contact no", AndroidDesignHelper.TYPE_WARNING)
                } else {
                    AndroidDesignHelper.showStatusToast(
                        this@RefernewActivity,
                        resources.getString(R.string.invalid_contact), 2
                    )
                }
            }
        }

        // The button colour follows validity even on silent checks. Only a true check shows the
        // loader and sends the request.
        if (valid) {
            if (check) {
                binding.utecLoaderView.showUtecLoader(this@RefernewActivity)

                var serviceTypeIds = ArrayList<Long>()
                var selectedServices = HashMap<Long, String>()
                var selectedIHBData = HashMap<String, String>()
                var filterData = HashMap<String, Any>()

                // selectedServices maps each selected service id to its name and is handed to the
                // response listener along with referData.
                for (data in services) {
                    if (data.isSelected) {
                        serviceTypeIds.add(data.id!!.toLong())
                        selectedServices[data.id!!.toLong()] = data.name!!
                    }
                }

                var referData = hashMapOf(
                    "referredName" to name,
                    "referredMobileNumber" to phoneNumber
                )

                // Any role other than "IHB" gets the partner app id, but onCreate only keeps "IHB"
                // and "Partner".
                if (role == "IHB") {
                    referData["app_id"] = "<IHB_APP_ID>"
                } else {
                    referData["app_id"] = "<PARTNER_APP_ID>"
                }

                var referModel = ReferServiceRequest()
                referModel.appId = null
                referModel.mobileNumber = phoneNumber.toLong()
                referModel.platformId = 2
                referModel.pincode = pincode!!.toLong()
                referModel.serviceTypeId = serviceTypeIds
                referModel.userName = name
                referModel.persona = role

                var finalServices = ""

                // ServiceName is overwritten on each pass and replaced by the joined list below.
                // With "Plumbing" and "Paint" selected, finalServices becomes "Plumbing,Paint,"
                // and dropLast trims it to "Plumbing,Paint". An empty string stays empty.
                for (data in services) {
                    if (data.isSelected) {
                        selectedIHBData["ServiceName"] = data.name.toString()
                        filterData["ServiceName"] = data.name!!
                        finalServices = "$finalServices${data.name},"
                    }
                }
                finalServices = finalServices.dropLast(1)

                // The event map sent through BaseApplication.cleverTapApi holds the number as a
                // Long, while the FacebookUtils map holds strings. Converting through toLong drops
                // leading zeros, so "0123456789" is logged as "123456789".
                if (role == "IHB") {
                    selectedIHBData["HomeBuilderNumber"] =
                        phoneNumber.toLong().toString()
                    filterData["HomeBuilderNumber"] = phoneNumber.toLong()
                    selectedIHBData["HomeBuilderName"] = name
                    filterData["HomeBuilderName"] = name
                    selectedIHBData["ServiceName"] = finalServices
                    filterData["ServiceName"] = finalServices

                    BaseApplication.cleverTapApi.pushEvent("Refer a Service to IHB", filterData)
                    FacebookUtils.logEventWithParams("Refer a Service to IHB", selectedIHBData, this)
                } else {
                    selectedIHBData["PartnerMobileNumber"] =
                        phoneNumber.toLong().toString()
                    filterData["PartnerMobileNumber"] = phoneNumber.toLong()
                    selectedIHBData["PartnerName"] = name
                    filterData["PartnerName"] = name
                    selectedIHBData["ServiceName"] = finalServices
                    filterData["ServiceName"] = finalServices

                    BaseApplication.cleverTapApi.pushEvent("Refer a Service to Partner", filterData)
                    FacebookUtils.logEventWithParams("Refer a Service to Partner", selectedIHBData, this)
                }

                // The actual referral goes through referTheService, and its result is handled by
                // ReferServiceResponseListener with the service and referral maps built above.
                val httpResponseListener = ReferServiceResponseListener(this, selectedServices, referData)
                BundleServicesCommunicator.initialize(this).referTheService(referModel, httpResponseListener)
            }

            binding.sendInvite.background = ContextCompat.getDrawable(this, R.drawable.button_curved_orange)
        } else {
            binding.sendInvite.background = ContextCompat.getDrawable(this, R.drawable.button_curved_gray)
        }

    }

    /**
     * Posts to the main looper so that it can be called from any thread, including network
     * callbacks.
     */
    fun showAnalyticsLoader() {
        Handler(Looper.getMainLooper()).post(ShowRefernewLoaderRunnable(this))
    }

    /**
     * Sends the referral through ReferralManager with a loader shown. Both callbacks dismiss the
     * loader. A synchronous exception counts as a failure and also dismisses it. When offline,
     * only a toast is shown.
     */
    fun sendAnalyticsEvent(selectedServices: HashMap<String, String>) {
        val networkHelper = NetworkHelper.getOrCreate(applicationContext)
        if (networkHelper.isNetworkAvailable(true)) {
            try {
                showAnalyticsLoader()

                val jsonResultCallback: JsonResultCallback<JSONObject> = object :
                    JsonResultCallback<JSONObject> {
                    override fun onSuccess(response: JSONObject) {
                        dismissLoader()
                        val data: String = response.toString()
                    }

                    override fun onError(error: AnalyticsError) {
                        dismissLoader()
                    }
                }

                ReferralManager.getInstance(applicationContext).sendServiceReferral(
                    applicationContext,
                    selectedServices,
                    jsonResultCallback
                )

            } catch (ex: Exception) {
                failureCount++
                dismissLoader()
                ex.message
            }
        } else {
            showNoInternetToast()
        }
    }

    /**
     * Posted like showAnalyticsLoader, so it is safe to call from the analytics callbacks whatever
     * thread they run on.
     */
    fun dismissLoader() {
        Handler(Looper.getMainLooper()).post(RefernewDismissLoaderRunnable(this))
    }

    /**
     * Colours only the final character, so for "Name *" only "*" changes colour. Empty text makes
     * setSpan receive -1 and throw.
     */
    fun highlightLastChar(tv: TextView, text: String) {
        val redColor = resources.getColor(R.color.icon_orange_dark)
        val ss = SpannableString(text)
        val fcs = ForegroundColorSpan(redColor)
        ss.setSpan(fcs, text.length - 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv.text = ss
    }

    /**
     * Posts ServiceListUpdater, which is given this activity, instead of rebuilding the list
     * inline inside the click handler.
     */
    fun updateServicesLayout() {
        Handler(Looper.getMainLooper()).post(ServiceListUpdater(this))
    }

    /**
     * Handles only request code 3 from pickContact. Cancelled picks or a missing result URI change
     * nothing.
     */
    public override fun onActivityResult(reqCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(reqCode, resultCode, data)

        if (reqCode == 3) {
            if (resultCode == RESULT_OK && data != null) {
                val contactData = data.data
                if (contactData != null) {
                    val c = contentResolver.query(contactData, null, null, null, null)
                    if (c != null) {
                        // Only the first row of the result is read.
                        c.moveToFirst()
                        val phoneIndex = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                        val phoneNameIndex = c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                        val num = c.getString(phoneIndex)
                        // Removes whitespace and hyphens, so "+91 98765-43210" becomes
                        // "+919876543210". A number without "+", such as "09876543210", is kept as
                        // is and fails the ten-character check.
                        var phoneNumber = num.replace("\\s".toRegex(), "")
                        phoneNumber = phoneNumber.replace("-".toRegex(), "")
                        // Drop the leading country code
                        if (phoneNumber.startsWith("+")) {
                            // Removes the plus sign and the country code, so "+919876543210" and
                            // "+19876543210" both become "9876543210": a ten-digit number that
                            // passes the length check in validateAndSubmit.
                            phoneNumber = phoneNumber.substring(maxOf(1, phoneNumber.length - 10))
                        }
                        contactName = c.getString(phoneNameIndex)

                        contactNumber = phoneNumber

                        // Setting the text fires the field watchers, which re-run
                        // validateAndSubmit(false) and recolour the send button.
                        binding.phoneNumber.setText(contactNumber)
                        binding.name.setText(contactName)
                        // The cursor is closed only on this path, after both columns have been
                        // read.
                        c.close()
                    }
                }
            }
        }
    }

    companion object {
        const val zeroIndex = 0
    }
}
