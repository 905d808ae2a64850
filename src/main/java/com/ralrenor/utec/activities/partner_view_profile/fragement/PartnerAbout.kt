/*
 * Shows a partner's profile details in a fragment. onCreateView reads the About record given to
 * the constructor and fills the binding section by section: address, email, education and
 * experience, project types and size, languages, and project count. Each section whose data is
 * missing is hidden. It then shows or hides a video card whose drawables depend on category, loads
 * the thumbnail and profile image with Glide, and sets a tap to open PartnerProjectVideoActivity.
 * Last, it fixes the data area's height. The binding field is set in onCreateView and read again
 * in onResume, so that order must hold.
 */
package com.ralrenor.utec.activities.partner_view_profile.fragement

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.partner_view_profile.activity.PartnerProjectVideoActivity
import com.ralrenor.utec.activities.partner_view_profile.api.model.About
import com.ralrenor.utec.activities.partner_view_profile.api.model.NumberOfProjects
import com.ralrenor.utec.activities.partner_view_profile.api.model.SizeOfProject
import com.ralrenor.utec.databinding.FragmentPartnerAboutBinding
import java.util.Locale

/**
 * Holds the profile data, category and image/video URL parts passed at construction and reads them
 * only while building the view. The id parameter is accepted but not kept as a property, so
 * nothing in the class can read it later.
 */
@Instrumented
class PartnerAbout(
    val about: About, id: String, val category: String,
    val profileImageUrl: String?, val videoUrl: String?
) : Fragment(), TraceFieldInterface {
    /**
     * The framework recreates fragments through a public no-argument constructor. This one passes
     * an About whose fields are null and empty strings for id and category. The email, education,
     * project, language and video sections then hide, and category falls to the contractor
     * drawables.
     */
    constructor() : this(About(experience = null, languagesKnown = null, numberOfProjects = NumberOfProjects(null, null),
        officeAddress = null, qualification = null, sizeOfProject = SizeOfProject(null, null), typeOfProjects = null,
        video = null), "", "", null, null)

    /**
     * Null until onCreateView inflates the layout. Every later use dereferences it with !!, so it
     * must not be read before the view exists.
     */
    var binding: FragmentPartnerAboutBinding? = null

    /**
     * Left empty, so a trace handed to this fragment is not stored.
     */
    override fun _nr_setTrace(trace: Trace?) {
    }

    /**
     * Builds the whole screen in one pass. Visibility is decided per section, and where two
     * sections touch the same divider, the later step's choice wins.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Enter the trace once; a missing trace field skips it
        while (true) {
            try {
                TraceMachine.enterMethod(null, "PartnerAbout#onCreateView", null)
                break
            } catch (e: NoSuchFieldError) {
                // the trace is skipped when its field is missing
                break
            }
        }
        // Inflate the layout for this fragment
        binding = FragmentPartnerAboutBinding.inflate(layoutInflater)
        if (about != null) {
            binding!!.emptyLayout.visibility = View.GONE
            binding!!.dataLayout.visibility = View.VISIBLE
            // The street address comes from a nullable officeAddress. A null address or null
            // street both show an empty string rather than hiding the row.
            binding!!.tvAddress.text =
                if (about.officeAddress?.streetAddress != null) about.officeAddress.streetAddress else ""
            // A null or empty email hides the icon, the text and lineTwo together.
            if (about.email == null || about.email.isEmpty()) {
                binding!!.tvEmailIcon.visibility = View.GONE
                binding!!.tvEmail.visibility = View.GONE
                binding!!.lineTwo.visibility = View.GONE
            } else {
                binding!!.tvEmail.text = about.email
                binding!!.tvEmailIcon.visibility = View.VISIBLE
                binding!!.tvEmail.visibility = View.VISIBLE
            }
            // The education card needs all three values: a non-empty qualification and non-empty
            // experience min and max. If any is missing, the card and both dividers are hidden.
            // Because this step runs after the email step, its lineTwo setting overrides the one
            // chosen there. For example, an empty email with a full education still ends with
            // lineTwo visible.
            if (about.qualification == null || about.qualification.isEmpty() || about.experience?.min == null || about.experience.min.isEmpty() || about.experience?.max == null || about.experience.max.isEmpty()) {
                binding!!.clEducation.visibility = View.GONE
                binding!!.lineThree.visibility = View.GONE
                binding!!.lineTwo.visibility = View.GONE
            } else {
                binding!!.clEducation.visibility = View.VISIBLE
                binding!!.lineTwo.visibility = View.VISIBLE
                binding!!.lineThree.visibility = View.VISIBLE
                // The match ignores case because both sides are lowercased with Locale.ROOT. So "b
                // arch" and "B ARCH" both show arch_b_arch, while a value not listed is shown
                // exactly as received.
                when (about.qualification.lowercase(Locale.ROOT)) {
                    "B Arch".lowercase(Locale.ROOT) -> binding!!.tvEducation.text =
                        getString(R.string.arch_b_arch)
                    "M Arch".lowercase(Locale.ROOT) -> binding!!.tvEducation.text =
                        getString(R.string.arch_m_arch)
                    "Diploma in Architecture".lowercase(Locale.ROOT) -> binding!!.tvEducation.text =
                        getString(R.string.arch_diploma)
                    "PhD".lowercase(Locale.ROOT) -> binding!!.tvEducation.text =
                        getString(R.string.arch_eng_phd)
                    "B Tech".lowercase(Locale.ROOT) -> binding!!.tvEducation.text =
                        getString(R.string.eng_b_tech)
                    "BE".lowercase(Locale.ROOT) -> binding!!.tvEducation.text =
                        getString(R.string.eng_be)
                    "M Tech".lowercase(Locale.ROOT) -> binding!!.tvEducation.text =
                        getString(R.string.eng_m_tech)
                    "ME".lowercase(Locale.ROOT) -> binding!!.tvEducation.text =
                        getString(R.string.eng_me)
                    "Diploma in Engineering".lowercase(Locale.ROOT) -> binding!!.tvEducation.text =
                        getString(R.string.eng_diploma)
                    "Post Graduate Degree".lowercase(Locale.ROOT) -> binding!!.tvEducation.text =
                        getString(R.string.cont_post_graduate)
                    "Graduate Degree".lowercase(Locale.ROOT) -> binding!!.tvEducation.text =
                        getString(R.string.cont_graduate)
                    "HSC".lowercase(Locale.ROOT) -> binding!!.tvEducation.text =
                        getString(R.string.cont_hsc)
                    "SSC".lowercase(Locale.ROOT) -> binding!!.tvEducation.text =
                        getString(R.string.cont_ssc)
                    "Below SSC".lowercase(Locale.ROOT) -> binding!!.tvEducation.text =
                        getString(R.string.cont_below_ssc)
                    else -> binding!!.tvEducation.text = about.qualification
                }
                var years = ""
                // Uses substring checks on the bounds. min "15" with max "99" gives "15+ ". min
                // "3" with max "5" gives "3 - 5". The label is then appended after one more space.
                if (about.experience?.min!!.contains("15") && about.experience.max.contains("99")) {
                    years = "15+ "
                } else {
                    years = about.experience.min + " - " + about.experience.max
                }
                binding!!.tvExperience.text = years + " " + getString(R.string.years_of_experience)
                var sizeOfProject = ""
                // The area range uses the same pattern. min "1501" with max "9999" shows ">1500 "
                // plus the unit. min "500" with max "1000" shows "500 unit - 1000 unit", with the
                // unit string repeated after each bound.
                if (about.sizeOfProject.run { min }
                        ?.contains("1501") == true && about.sizeOfProject.run { max }?.contains("9999") == true) sizeOfProject =
                    ">1500 " + getString(R.string.dl_sqft) else sizeOfProject =
                    about.sizeOfProject.run { min } + " " + getString(R.string.dl_sqft) + " - " + about.sizeOfProject.run { max } + " " + getString(
                        R.string.dl_sqft
                    )
                binding!!.tvArea.text = sizeOfProject
            }
            // The project card hides when the type list is null or empty, or when the size or
            // count minimum is null or empty.
            if (about.typeOfProjects == null || about.typeOfProjects.isEmpty() || about.sizeOfProject.run { min } == null || about.sizeOfProject.run { min }!!.isEmpty() || about.numberOfProjects.run { min } == null || about.numberOfProjects.run { min }!!.isEmpty()) {
                binding!!.clProject.visibility = View.GONE
            } else {
                binding!!.clProject.visibility = View.VISIBLE
                var type = ""
                // Each item is prefixed with ", ", and the first two characters are dropped
                // afterwards. For example, ["government", "VILLA"] gives the localized government
                // word, then "Villa".
                for (item in about.typeOfProjects) {
                    var lItem = item
                    when (lItem.lowercase(Locale.ROOT)) {
                        "government" -> lItem = getString(R.string.fe_government)
                        "commercial" -> lItem = getString(R.string.fe_commercial)
                        "residential" -> lItem = getString(R.string.fe_residential)
                    }
                    // The localized strings are recased too: every item is lowercased and then
                    // only its first character is uppercased.
                    type += ", " + lItem.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) }
                }
                binding!!.tvType.text = "" + type.drop(2)
            }
            // Only a null list hides this card. An empty list shows the card with empty text.
            if (about.languagesKnown == null) {
                binding!!.clLanguage.visibility = View.GONE
            } else {
                binding!!.clLanguage.visibility = View.VISIBLE
                var language = ""
                for (item in about.languagesKnown) {
                    var lItem = item
                    // Each known language name is matched without regard to case and swapped for
                    // its string resource. Unknown names pass through unchanged, and the same
                    // recasing and ", " joining as the project types then apply.
                    if (lItem.lowercase(Locale.ROOT) == "English".lowercase(Locale.ROOT)) lItem =
                        getString(R.string.str_english) else if (lItem.lowercase(Locale.ROOT) == "Hindi".lowercase(
                            Locale.ROOT
                        )
                    ) lItem = getString(R.string.str_hindi) else if (lItem.lowercase(Locale.ROOT) == "Marathi".lowercase(
                            Locale.ROOT
                        )
                    ) lItem = getString(R.string.str_marathi) else if (lItem.lowercase(Locale.ROOT) == "Gujarati".lowercase(
                            Locale.ROOT
                        )
                    ) lItem = getString(R.string.str_gujarati) else if (lItem.lowercase(Locale.ROOT) == "Kannada".lowercase(
                            Locale.ROOT
                        )
                    ) lItem = getString(R.string.str_kannada) else if (lItem.lowercase(Locale.ROOT) == "Oria".lowercase(
                            Locale.ROOT
                        )
                    ) lItem = getString(R.string.str_oria) else if (lItem.lowercase(Locale.ROOT) == "Malayalam".lowercase(
                            Locale.ROOT
                        )
                    ) lItem = getString(R.string.str_malayalam) else if (lItem.lowercase(Locale.ROOT) == "Tamil".lowercase(
                            Locale.ROOT
                        )
                    ) lItem = getString(R.string.str_tamil) else if (lItem.lowercase(Locale.ROOT) == "Telugu".lowercase(
                            Locale.ROOT
                        )
                    ) lItem = getString(R.string.str_telugu) else if (lItem.lowercase(Locale.ROOT) == "Bengali".lowercase(
                            Locale.ROOT
                        )
                    ) lItem = getString(R.string.str_bengali)
                    language += ", " + lItem.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) }
                }
                binding!!.tvLanguage.text = "" + language.drop(2)
            }
            var totalProjects = ""
            // min "15" with max "99" shows "15+ ", and min "4" with max "8" shows "4 - 8". Unlike
            // the other counts, no unit is appended here.
            totalProjects =
                if (about.numberOfProjects.run { min }?.contains("15") == true && about.numberOfProjects.run { max }
                        ?.contains("99") == true) {
                    "15+ "
                } else {
                    about.numberOfProjects.run { min } + " - " + about.numberOfProjects.run { max }
                }
            binding!!.tvProject.text = totalProjects
        } else {
            // Flips the two containers the opposite way from the data branch above.
            binding!!.dataLayout.visibility = View.GONE
            binding!!.emptyLayout.visibility = View.VISIBLE
        }

        //--- Video Player --------------
        if (about.video != null) {
            binding!!.mcPlayer.visibility = View.VISIBLE
            binding!!.lineOne.visibility = View.VISIBLE

            // Holds a drawable resource id. The start value 0 is replaced in each of the three
            // branches before Glide reads it.
            var videoThumbnail = 0
            // The category is compared without case. Any other value, including an empty string,
            // takes the contractor drawables.
            if (category.equals("Architect", ignoreCase = true)) {
                videoThumbnail = R.drawable.architect_video_background
                binding!!.videoTriangle.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.architect_video_triangle
                    )
                )
                binding!!.videoLeftCurve.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.architect_video_left_curve
                    )
                )
                binding!!.videoRightCurve.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.architect_video_right_curve
                    )
                )
            } else if (category.equals("Engineer", ignoreCase = true)) {
                videoThumbnail = R.drawable.engineer_video_bg_image
                binding!!.videoTriangle.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.engineer_video_triangle
                    )
                )
                binding!!.videoLeftCurve.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.engineer_video_left_curve
                    )
                )
                binding!!.videoRightCurve.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.architect_video_right_curve
                    )
                )
            } else {
                videoThumbnail = R.drawable.contractor_video_bg_image
                binding!!.videoTriangle.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.contractor_video_triangle
                    )
                )
                binding!!.videoLeftCurve.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.contractor_video_left_curve
                    )
                )
                binding!!.videoRightCurve.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.architect_video_right_curve
                    )
                )
            }
            // Loads a bundled drawable rather than a remote frame. The placeholder shows while
            // loading, and the error drawable shows if loading fails.
            Glide.with(this).load(videoThumbnail)
                .placeholder(R.drawable.progress_animation_small)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .error(R.drawable.no_image_placeholder)
                .into(binding!!.ivThumbnail)
            // An empty or null profileImageUrl falls back to the bundled user image, so Glide
            // always gets a source.
            Glide.with(this).load(
                if (!TextUtils.isEmpty(profileImageUrl)) profileImageUrl else R.drawable.user_profile_img
            )
                .placeholder(R.drawable.progress_animation_small)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .error(R.drawable.no_image_placeholder)
                .into(binding!!.profileImage)
            // The intent is built once here and reused on every tap. Its URL is fixed when the
            // view is created.
            val intent = Intent(requireContext(), PartnerProjectVideoActivity::class.java)
            // The extra is videoUrl and about.video joined by plain string concatenation, with
            // videoUrl as the prefix.
            intent.putExtra("VIDEO_URL", videoUrl + about.video)
            binding!!.mcPlayer.setOnClickListener(View.OnClickListener {
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                }
            })
        } else {
            // Hiding lineOne together with the card avoids a divider with nothing below it.
            binding!!.mcPlayer.visibility = View.GONE
            binding!!.lineOne.visibility = View.GONE
        }


        //dynamic size --------------
        val display = requireActivity().windowManager.defaultDisplay
        // The data area is sized to the display height minus 300 px, for example 1920 - 300 =
        // 1620, and fills the page's width.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            display.height - 300
        )
        // These params replace the height set in the layout file, so dataLayout keeps this fixed
        // height whatever its content.
        binding!!.dataLayout.setLayoutParams(params)
        // The root is returned while the binding field keeps a reference for onResume.
        val view = binding!!.root
        // Pairs with the enterMethod call at the start of the method and runs just before the view
        // is returned.
        TraceMachine.exitMethod();
        return view
    }

    /**
     * Runs after onCreateView, so binding is already set. requestLayout asks the root to measure
     * and lay out again, including dataLayout with its fixed height.
     */
    override fun onResume() {
        super.onResume()
        binding!!.root.requestLayout()
    }

    /**
     * Only delegates to the superclass and adds no behaviour.
     */
    override fun onStart() {
        super.onStart()
    }

    /**
     * Only delegates to the superclass and adds no behaviour.
     */
    override fun onStop() {
        super.onStop()
    }

    /**
     * Holds one compile-time constant, reachable as PartnerAbout.zeroValue without an instance.
     */
    companion object {
        const val zeroValue = 0
    }
}
