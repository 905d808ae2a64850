package com.ralrenor.utec.activities.home_page.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.FileUpload.ImageUploadPressignedRequest;
import com.ralrenor.utec.FileUpload.ImageUploadRequest;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.AboutActivity;
import com.ralrenor.utec.activities.FrequentlyAskedQuestionsActivity;
import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.activities.PersonalDetailsActivity;
import com.ralrenor.utec.activities.ReportProblemActivity;
import com.ralrenor.utec.activities.RewardsReferralsLandingPage;
import com.ralrenor.utec.activities.SettingsHomePageActivity;
import com.ralrenor.utec.activities.TeamActivity;
import com.ralrenor.utec.activities.TeamsCreateActivity;
import com.ralrenor.utec.activities.home_page.activity.LearnTopicRootActivity;
import com.ralrenor.utec.activities.site_centric.activity.MySiteActivity;
import com.ralrenor.utec.communicators.ProfilePicUploaderServiceCommunicator;
import com.ralrenor.utec.communicators.TeamsCommunicator;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataUploadProfile;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetPersonalDetailsRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetProfilePercentageRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.UpdateProfilePicRequestNew;
import com.ralrenor.utec.views.UtecLoaderView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The account tab: the user's picture, name and profile completion, changing the picture with
 * the camera or a gallery app, logging out and deleting the account. The replies and dialog
 * buttons are handled by the listeners of this package, which reach the screen through the public
 * fields below.
 */
public final class MyAccountFragment extends Fragment {
    /** Request code of a picture picked in a gallery app. */
    private static final int PICK_IMAGE_REQUEST = 1;
    /** Request code of a picture taken with the camera. */
    private static final int CAMERA_REQUEST = 2;

    /** Read by the dialog and reply listeners of this screen; the screen keeps no other shared state. */
    public static final int staticFlag = 0;

    public String firstName;
    public String profilePicUrl;
    public TextView nameTextView;
    public ImageView profileImageView;
    public ProgressBar profileProgressBar;
    public UtecLoaderView loaderView;
    /** File name of the picture being uploaded. */
    public String imagePath;
    public final ArrayList<S3DataUploadProfile> s3UploadProfiles = new ArrayList<>();
    /** Pictures chosen and not yet uploaded. */
    public final ArrayList<File> selectedImageList = new ArrayList<>();
    /** Whether the user belongs to a team, as the team reply tells. */
    public boolean hasTeam;
    /** The server's message about a deleted account, handed to the login screen. */
    public String deleteMessage;
    /** The apps that can provide a new picture: the camera first, then gallery apps. */
    public final ArrayList<Intent> shareIntents = new ArrayList<>();
    public BottomSheetDialog bottomSheetDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_my_account, container, false);
        nameTextView = view.findViewById(R.id.person_name);
        profileImageView = view.findViewById(R.id.avatar);
        profileProgressBar = view.findViewById(R.id.progress_personal);
        loaderView = view.findViewById(R.id.utec_loader_view);

        shareIntents.clear();
        shareIntents.add(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
        gallery.setType("image/*");
        shareIntents.add(gallery);

        view.findViewById(R.id.edit_profile).setOnClickListener(v -> showPictureSources());
        view.findViewById(R.id.relative_mysite).setOnClickListener(v -> open(MySiteActivity.class));
        view.findViewById(R.id.relative_mydetails).setOnClickListener(v -> open(PersonalDetailsActivity.class));
        // The team reply (TeamInfoListener) tells whether the user has a team to open or makes one.
        view.findViewById(R.id.relative_myteams).setOnClickListener(v -> startActivity(hasTeam
                ? new Intent(requireActivity(), TeamActivity.class)
                : new Intent(requireActivity(), TeamsCreateActivity.class).putExtra("firstName", firstName)));
        view.findViewById(R.id.relative_rewards_and_referrals).setOnClickListener(v -> open(RewardsReferralsLandingPage.class));
        // The support screen (call, mail, FAQs, report a problem, issue history) is the support
        // mode of the learn host.
        view.findViewById(R.id.relative_Help_support).setOnClickListener(v -> startActivity(
                new Intent(requireActivity(), LearnTopicRootActivity.class).putExtra("mySupportFlag", true)));
        view.findViewById(R.id.relative_report_problem).setOnClickListener(v -> open(ReportProblemActivity.class));
        view.findViewById(R.id.relative_faq).setOnClickListener(v -> open(FrequentlyAskedQuestionsActivity.class));
        view.findViewById(R.id.relative_setting).setOnClickListener(v -> open(SettingsHomePageActivity.class));
        view.findViewById(R.id.relative_about).setOnClickListener(v -> open(AboutActivity.class));
        view.findViewById(R.id.relative_rate_play_store).setOnClickListener(v -> ((MainActivity) requireActivity()).openPlayStore());
        view.findViewById(R.id.relative_logout).setOnClickListener(v -> confirm(R.string.account_logout_confirm, dialog -> new LogoutClickListener(this, dialog)));
        view.findViewById(R.id.relative_delete).setOnClickListener(v -> confirm(R.string.account_delete_confirm, dialog -> new DeleteAccountClickListener(this, dialog)));
        refreshProfileDetails();
        return view;
    }

    /** Reads the user's details and profile completion again; the replies fill the views. */
    public final void refreshProfileDetails() {
        if (!NetworkHelper.getOrCreate(requireActivity()).isNetworkAvailable(true)) {
            return;
        }
        try {
            UserProfileServiceCommunicator communicator = UserProfileServiceCommunicator.initialize(requireActivity());
            communicator.fetchUserProfile(new GetPersonalDetailsRequest(), new PersonalDetailsListener(this));
            communicator.fetchCompletionPercent(new GetProfilePercentageRequest(), new ProfilePercentageListener(this));
            TeamsCommunicator.getOrCreateInstance(requireActivity()).getTeamInformation(new SimpleGetRequest(), new TeamInfoListener(this));
        } catch (Exception e) {
            AndroidDesignHelper.showStatusToast(requireActivity(), getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /** Saves the uploaded pictures as the user's profile picture. */
    public final void makeApiCall() {
        try {
            ProfilePicUploaderServiceCommunicator.getOrCreate(requireActivity())
                    .uploadProfilePic(new UpdateProfilePicRequestNew(new ArrayList<>(s3UploadProfiles)), new ProfilePicUpdateListener(this));
        } catch (Exception e) {
            AndroidDesignHelper.showStatusToast(requireActivity(), getString(R.string.h_profile_pic_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
        s3UploadProfiles.clear();
    }

    /** Opens the screen of an account row. */
    private void open(Class<?> screen) {
        startActivity(new Intent(requireActivity(), screen));
    }

    /** Takes a new picture with the camera. */
    public final void launchCamera() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST);
    }

    /** Lets the user choose where the new picture comes from. */
    private void showPictureSources() {
        bottomSheetDialog = new BottomSheetDialog(requireActivity(), R.style.mydialog);
        View sheet = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_box_image_pdf_list, null);
        bottomSheetDialog.setContentView(sheet);
        bottomSheetDialog.setOnCancelListener(new AccountCancelListener(this));
        androidx.recyclerview.widget.RecyclerView list = sheet.findViewById(R.id.lst_selct_file_apps);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(requireActivity()));
        list.setAdapter(new PictureSourceAdapter());
        bottomSheetDialog.show();
    }

    /** Asks to confirm an account action; the listener made for the dialog carries it out. */
    private void confirm(int titleRes, DialogAction action) {
        AlertDialog dialog = new AlertDialog.Builder(requireActivity())
                .setMessage(titleRes)
                .setNegativeButton(R.string.fm_cancel, (d, which) -> d.dismiss())
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(action.listenerFor(dialog)));
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != android.app.Activity.RESULT_OK || data == null) {
            return;
        }
        try {
            File file = new File(requireActivity().getCacheDir(), "profile_" + System.currentTimeMillis() + ".jpg");
            Bitmap bitmap = requestCode == CAMERA_REQUEST
                    ? (Bitmap) data.getExtras().get("data")
                    : MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), data.getData());
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
            uploadPicture(file);
        } catch (Exception e) {
            AndroidDesignHelper.showStatusToast(requireActivity(), getString(R.string.h_profile_pic_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /** Asks where to upload [file]; the reply uploads it and saves it as the profile picture. */
    private void uploadPicture(File file) throws Exception {
        imagePath = file.getName();
        selectedImageList.add(file);
        ImageUploadRequest upload = new ImageUploadRequest();
        upload.setUrl(file.getName());
        upload.setExtension("jpg");
        ImageUploadPressignedRequest request = new ImageUploadPressignedRequest(Collections.singletonList(upload));
        // The profile-picture path, as UploadFile's PROFILE_PICTURE module names it.
        request.setEndPoint("userProfileService/profilePic/upload");
        ProfilePicUploaderServiceCommunicator.getOrCreate(requireActivity()).requestPresignedUrl(request, new ProfilePicUploadListener(this, file));
    }

    /** Makes the listener that carries out a confirmed account action. */
    private interface DialogAction {
        View.OnClickListener listenerFor(Dialog dialog);
    }

    /** The picture sources of [shareIntents], one row each; a tap hands on to ImageIntentClickListener. */
    private final class PictureSourceAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
        private final ImageIntentClickListener clickListener = new ImageIntentClickListener(MyAccountFragment.this);

        @NonNull
        @Override
        public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            return new androidx.recyclerview.widget.RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(@NonNull androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
            TextView row = (TextView) holder.itemView;
            row.setText(MediaStore.ACTION_IMAGE_CAPTURE.equals(shareIntents.get(position).getAction())
                    ? R.string.string_camera : R.string.string_gallery);
            row.setOnClickListener(v -> clickListener.onRecyclerItemClick(v, holder.getAdapterPosition(), 0));
        }

        @Override
        public int getItemCount() {
            return shareIntents.size();
        }
    }
}
