/*
 * Landing screen for referrals that offers two paths, service referral and user referral, and
 * passes the role, analytics result and a share link to whichever screen is chosen. onCreate reads
 * the role, link and result from the launching intent and closes the screen when any is missing.
 * It then routes every clickable view to the single onClick and sets the title and user-referral
 * texts by role. The share link passed on is taken from the result by role, not from the incoming
 * link, which is only checked for emptiness.
 */
package com.ralrenor.utec.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.jalrilin.analytics_unified.models.AnalyticsResult
import com.ralrenor.utec.R
import com.ralrenor.utec.databinding.ActivityReferralNewLandingBinding

class ReferralNewLandingActivity : BaseActivity(), View.OnClickListener {
    private var result: AnalyticsResult? = null
    private var binding: ActivityReferralNewLandingBinding? = null
    private var link: String? = null
    private var role: String? = null
    override fun onClick(v: View) {
        when(v.id) {
            R.id.back_button -> {
               finish()
            }
            // Four views open the service referral screen. The role is matched by prefix here, so
            // any role starting with IHB or Partner picks that share link, and other roles get no
            // link extra.
            R.id.refer_service_lr, R.id.layout_get_design_gallary, R.id.service_referral_image, R.id.service_referral_l1 -> {
                val intent = Intent(this, RefernewActivity::class.java)
                if(role!!.startsWith("IHB")) {
                    intent.putExtra("link", result!!.share_link)
                } else if(role!!.startsWith("Partner")) {
                    intent.putExtra("link", result!!.share_link_partner)
                }
                intent.putExtra("result", result)
                intent.putExtra("role", role)
                startActivity(intent)
            }
            // Unlike the service path, the role must equal IHB or Partner exactly for a link extra
            // to be added.
            R.id.layout_plan_linear, R.id.layout_get_design_idea, R.id.user_referral_image, R.id.user_referral_l1 -> {
                val intent = Intent(this, UserReferralActivity::class.java)

                if(role == "IHB") {
                    intent.putExtra("link", result!!.share_link)
                } else if(role == "Partner") {
                    intent.putExtra("link", result!!.share_link_partner)
                }
                intent.putExtra("result", result)
                intent.putExtra("role", role)
                startActivity(intent);
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReferralNewLandingBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // A missing role, link or result ends the screen, since both onClick paths read them.
        if (intent != null) {
            role = intent.getStringExtra("role")
            link = intent.getStringExtra("link")
            result = intent.getSerializableExtra("result") as AnalyticsResult?
            if (result == null || TextUtils.isEmpty(link) || TextUtils.isEmpty(role)) finish()
        }
        binding!!.userReferralL1.setOnClickListener(this@ReferralNewLandingActivity)
        binding!!.userReferralImage.setOnClickListener(this@ReferralNewLandingActivity)
        binding!!.backButton.setOnClickListener(this@ReferralNewLandingActivity)
        binding!!.layoutGetDesignIdea.setOnClickListener(this@ReferralNewLandingActivity)
        binding!!.layoutPlanLinear.setOnClickListener(this@ReferralNewLandingActivity)
        binding!!.layoutGetDesignGallary.setOnClickListener(this@ReferralNewLandingActivity)
        binding!!.referServiceLr.setOnClickListener(this@ReferralNewLandingActivity)
        binding!!.serviceReferralImage.setOnClickListener(this@ReferralNewLandingActivity)
        binding!!.serviceReferralL1.setOnClickListener(this@ReferralNewLandingActivity)

        // Any role other than exactly IHB, including Partner, gets the partner title and
        // user-referral texts.
        if(role == "IHB") {
            binding!!.title.text = (getString(R.string.refer_home_builder_ns))
            binding!!.referUserLabel.setText(R.string.refer_a_user)
            binding!!.referUserDesc.setText(R.string.refer_user_desc)
        } else {
            binding!!.title.text = (getString(R.string.refer_partner_ns))
            binding!!.referUserLabel.setText(resources.getString(R.string.user_referral))
            binding!!.referUserDesc.setText(resources.getString(R.string.user_referral_desc))
        }

    }
}
