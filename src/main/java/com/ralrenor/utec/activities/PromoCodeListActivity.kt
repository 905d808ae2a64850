/*
 * Lets the user list and apply promo codes for one service. onCreate reads the service type and
 * amount from the intent extras, limits the code field with a character filter plus a length
 * filter, and requests the promo code list with PromoCodeListResponseListener. Typing is debounced
 * through a Handler that runs PromoCodeFilterRunnable 500 ms after the last edit. The apply button
 * is enabled only while the field has text. requestInProgress is set before each network request,
 * and onCreate and the apply click skip their request while it is true.
 */
package com.ralrenor.utec.activities

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import com.ralrenor.utec.R
import com.ralrenor.utec.adapters.NewPromoCodeAdapter
import com.ralrenor.utec.communicators.IndividialBundlePricingServiceCommunicator
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utec.listeners.PromoCodeCallbackListener
import com.ralrenor.utec.restObjects.exceptions.RestError
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.data.NewPromoCodeData
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects.NewPromoCodeRequest
import com.ralrenor.utec.utils.PaymentSummarySingleton
import com.ralrenor.utec.views.UtecLoaderView
import java.util.Arrays

@Instrumented
class PromoCodeListActivity : BaseActivity(), View.OnClickListener {
    var applyButton: TextView? = null
    @JvmField
    var recyclerView: RecyclerView? = null
    @JvmField
    var promoCodeAdapter: NewPromoCodeAdapter? = null
    @JvmField
    var promoCodes: List<NewPromoCodeData>? = null
    /**
     * Set true before a list or apply request starts. This activity clears it only when the
     * request throws RestError.
     */
    @JvmField
    var requestInProgress = false
    @JvmField
    var counter = 0
    @JvmField
    var promoCodeEditText: EditText? = null
    /**
     * Value of the type extra, sent as requestType in both requests. It stays null when the intent
     * has no extras, and getLong gives 0 when the key is absent.
     */
    private var requestType: Long? = null
    /**
     * Whole-number amount parsed from the amount extra. It stays 0 when the extra is missing or
     * empty.
     */
    private var totalAmount: Long = 0
    @JvmField
    var loaderView:UtecLoaderView?=null
    private val tag = PromoCodeListActivity::class.java.simpleName
    @JvmField
    val callbackListener: PromoCodeCallbackListener = PromoCodeDialogListener(this)
    /**
     * Used only to debounce filtering, and bound to the looper of the thread that builds the
     * activity.
     */
    private val handler = Handler()
    @JvmField
    val specialCharacters: String = "/[ `~!@#$%^&*()_|+\\-=?;:'\",.<>\\{\\}\\[\\]\\\\\\/]/₹π"
    /**
     * Read once when onCreate builds the LengthFilter, so changing it later does not change the
     * existing filter.
     */
    var maxLength = 10
    /**
     * Built with this activity and installed as the first filter on the code field.
     */
    val filterCharacters: InputFilter = PromoCodeInputFilter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promocode)
        val backButton = findViewById<ImageView>(R.id.back_image)
        loaderView = findViewById(R.id.utec_loader_view)
        applyButton = findViewById<TextView>(R.id.apply_text_edt)
        // Disabled until the field holds at least one character, and the text watcher below
        // toggles it.
        applyButton!!.isEnabled = false
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        promoCodeEditText = findViewById<EditText>(R.id.promocode_edtText)
        // The character filter is set first. The filter array is then copied one slot larger and
        // the length filter is put in the last slot, so both filters run in that order. For
        // example, with one existing filter the new array has size 2 and index 1 holds the length
        // filter.
        promoCodeEditText!!.setFilters(arrayOf<InputFilter>(filterCharacters))
        val filterArray: Array<InputFilter> = promoCodeEditText!!.getFilters()
        val lengthFilter: InputFilter = InputFilter.LengthFilter(maxLength)
        val newFilterArray: Array<InputFilter?> = Arrays.copyOf(filterArray, filterArray.size + 1)
        newFilterArray[newFilterArray.size - 1] = lengthFilter
        promoCodeEditText!!.setFilters(newFilterArray)
        backButton!!.setOnClickListener(this)
        applyButton!!.setOnClickListener(this)
        promoCodeEditText!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
          // Non-empty text enables apply with the full orange color. An empty field disables it
          // and uses the 60 percent opacity color.
          if(s.isNotEmpty()) {
              applyButton!!.isEnabled = true
              applyButton!!.setTextColor(getResources().getColor(R.color.icon_orange_dark))
          }
          else{
              applyButton!!.isEnabled = false
              applyButton!!.setTextColor(getResources().getColor(R.color.icon_orange_with_60_opacity))
          }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                //remove the existing callbacks
                val pr = s.toString()
                // Dropping every pending callback first means only the last edit within 500 ms
                // starts a filter. For example, typing A then B quickly runs the runnable once,
                // with AB.
                handler.removeCallbacksAndMessages(null)
                //wait for sometime before calling the API for filtering the promoCode list
                try {
                    handler.postDelayed(PromoCodeFilterRunnable(pr,this@PromoCodeListActivity), 500)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // Returning false lets the EditText still handle the touch itself, such as taking focus
        // and placing the cursor.
        promoCodeEditText!!.setOnTouchListener { view, event -> //show keyboard while tapping on the edit text
            (ContextCompat.getSystemService(this, InputMethodManager::class.java) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            false
        }
        val data = intent.extras
        if (data != null) {
            requestType = data.getLong("type")
            val amount = data.getString("amount")
            //convert amount to long for the promo code request
            if (!TextUtils.isEmpty(amount)) {
                if (amount!=null) {
                    var startIndex = 0
                    var endIndex = amount!!.length - 1
                    var startFound = false
                    while (startIndex <= endIndex) {
                        val startChar = amount!![if (startFound == false) startIndex else endIndex]
                        val startSpace = startChar <= ' '
                        if (startFound == false) { //if its blank space go to next character
                            if (startSpace == true) startIndex++ else  // reset started to true to iterate in reverse now for finding endIndex
                                startFound = true //starting character
                        } else { //if its blank space go to previous
                            if (startSpace == true) endIndex-- else break  // ending character found
                        }
                    }
                    //substring it to form the trimmed string
                    val pin = amount!!.subSequence(startIndex, endIndex + 1).toString()
                    totalAmount = pin.toDouble().toLong()
                }
            }
        }
        recyclerView!!.setHasFixedSize(true)
        //call api only if request is not already in progress
        if (!requestInProgress) {
            if (NetworkHelper.getOrCreate(this@PromoCodeListActivity).isNetworkAvailable(true)) {
                // The loader is shown with the application context before the list request is
                // sent.
                loaderView!!.showUtecLoader(applicationContext)
                try {
                    //set request is in progress
                    requestInProgress = true
                    //create request object
                    val noneRequest = NewPromoCodeRequest()
                    noneRequest.requestType = requestType
                    noneRequest.totalAmount = totalAmount
                    // persona is IHB in both requests this activity sends.
                    noneRequest.persona = "IHB"
                    // The pincode string is converted to a Long. A null pincode is sent as 0, and
                    // a non-numeric pincode throws.
                    noneRequest.pincode = if (PaymentSummarySingleton.pincode != null) PaymentSummarySingleton.pincode!!.toLong() else 0
                    // A new communicator is created and initialized with this activity for each
                    // request, and PromoCodeListResponseListener receives the list reply.
                    IndividialBundlePricingServiceCommunicator(this@PromoCodeListActivity)
                            .initInstance(this@PromoCodeListActivity)
                            .getPromoCode(noneRequest, PromoCodeListResponseListener(this@PromoCodeListActivity))
                }catch (e : RestError) {
                    // Only RestError is caught here. Clearing the flag keeps a later apply click
                    // from being blocked.
                    AndroidDesignHelper.showStatusToast(this@PromoCodeListActivity, resources.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR)
                    requestInProgress = false
                }
            } else {
                // Without a network the flag stays false and only the no-internet toast is shown.
                AndroidDesignHelper.showStatusToast(this@PromoCodeListActivity, resources.getString(R.string.common_no_internet_message), AndroidDesignHelper.TYPE_ERROR)
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.back_image -> finish()
            // Ignored while a request is pending.
            R.id.apply_text_edt -> if (!requestInProgress) {
                if (NetworkHelper.getOrCreate(this@PromoCodeListActivity).isNetworkAvailable(true)) {
                    try {
                        requestInProgress = true
                        //create post body
                        val promocodeRequest = NewPromoCodeRequest()
                        promocodeRequest.requestType = requestType //service for which apply promoCode is applied
                        promocodeRequest.totalAmount = totalAmount //pricing for the service
                        promocodeRequest.persona = "IHB"
                        promocodeRequest.pincode = if (PaymentSummarySingleton.pincode != null) PaymentSummarySingleton.pincode!!.toLong() else 0
                        // The apply request is built with the same fields as the list request, but
                        // its reply goes to PromoCodeApplyListener.
                        IndividialBundlePricingServiceCommunicator(this@PromoCodeListActivity)
                                .initInstance(this)
                                .getPromoCode(promocodeRequest,PromoCodeApplyListener(this) )
                    }catch (e : RestError) {
                        AndroidDesignHelper.showStatusToast(this@PromoCodeListActivity, resources.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR)
                        requestInProgress = false
                    }
                }else {
                    // The flag is left unchanged, so apply can be tried again once a network is
                    // available.
                    AndroidDesignHelper.showStatusToast(this@PromoCodeListActivity, resources.getString(R.string.common_no_internet_message), AndroidDesignHelper.TYPE_ERROR)
                }
            }
        }
    }

    companion object {
        const val defaultFlag = 0
    }
}
