/*
 * Tests the team screen under Robolectric. Each scenario starts from a fresh app that is online
 * over a stopped request queue, builds TeamActivity, idles the main looper and finds its fragment:
 * the timeline, or a tab's page through page. It then either hands parsed replies straight to the
 * fragments' response listeners, or drives views by touch and reads back what was queued. Many
 * scenarios are private helpers run twice, from a pair of tests at a tall and a small phone size.
 * The Microphone shadow's stop writes the recording file with the file's own name as its content,
 * so the tests can compare what was recorded with what was posted.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.toast;
import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.TeamServiceRequestAdapter;
import com.ralrenor.utec.fragments.MediaFragment;
import com.ralrenor.utec.fragments.MediaResponseListener;
import com.ralrenor.utec.fragments.ServiceRequestFragment;
import com.ralrenor.utec.fragments.ServiceRequestInfoListener;
import com.ralrenor.utec.fragments.TimelineFragment;
import com.ralrenor.utec.fragments.TimelinePostListener;
import com.ralrenor.utec.fragments.TimelinePostsResponseListener;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.MediaResponseObject;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.PostDataResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.TeamServiceRequestInformationResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.TimeLinePostResponse;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The team's timeline: each post shows only what it carries (its text, or its PDF), not the
 * other kinds' pictures, pager and audio bar; a touch on a PDF's name asks for the storage
 * permissions that its download needs. A picture picked for a post is posted to the team with the
 * words typed before it, and the timeline reloads; the camera asks for its permission first. A
 * voice note goes out on Send, with the box's words or alone.
 */
@RunWith(DeviceTestRunner.class)
public class TeamTimelineTest {

    /**
     * The views of the other post kinds (picture pager, its dots, audio avatar and seek bar, PDF
     * icon and name); a text post must show none of them.
     */
    private static final int[] ATTACHMENTS = {R.id.slideViewPager, R.id.dots_indicator, R.id.image_view_profile_audio,
            R.id.seekbar_audio, R.id.image_view_profile_pdf, R.id.text_view_pdf_name};

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void postsShowOnlyTheirOwnAttachment() throws Exception {
        posts();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void postsShowOnlyTheirOwnAttachmentOnASmallPhone() throws Exception {
        posts();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void anArticlePostShowsItsDateAndNoNamesOfItsSlots() throws Exception {
        articlePost();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void anArticlePostShowsItsDateAndNoNamesOfItsSlotsOnASmallPhone() throws Exception {
        articlePost();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theAttachOptionsReadWhatTheyAttach() {
        attachOptions();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theAttachOptionsReadWhatTheyAttachOnASmallPhone() {
        attachOptions();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aPickedPictureIsPostedAndTheTimelineReloads() throws Exception {
        pickedPicture();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aPickedPictureIsPostedAndTheTimelineReloadsOnASmallPhone() throws Exception {
        pickedPicture();
    }

    /**
     * Words typed in the box, then Attach, Photo, Gallery; the gallery's answer (a picture its
     * provider serves) goes out as the image of a team post with the words as its text, and the
     * post's success reply asks for the timeline again.
     */
    private static void pickedPicture() throws Exception {
        // A fresh app over a stopped queue keeps each request unsent, so queued can read it back.
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        TeamActivity team = Robolectric.buildActivity(TeamActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TimelineFragment timeline = timeline(team);
        View page = timeline.requireView();
        ((EditText) page.findViewById(R.id.message_input)).setText("Slab cast today");
        // Attach opens the options, Photo opens its dialog, and the dialog's gallery choice starts
        // a picker for result.
        touch(page.findViewById(R.id.attach_button));
        touch(page.findViewById(R.id.option_image));
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.gallery_option));
        ShadowActivity.IntentForResult pick = shadowOf(team).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 4x3 PNG, so the bytes decoded later can be compared with what went out.
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://com.example.gallery/pictures/7");
        // The content resolver serves the picked URI's bytes and a cursor giving its name and
        // size, as a gallery's provider would.
        shadowOf(team.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(team.getContentResolver()).setCursor(picked, new PickedFile("slab.png", png.size()));
        // The picker's answer, carrying that URI, is handed back to the team screen.
        shadowOf(team).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(Looper.getMainLooper()).idle();

        List<Request<?>> posts = queued("/sendPost");
        assertEquals(1, posts.size());
        JSONObject post = new JSONObject(new String(posts.get(0).getBody(), StandardCharsets.UTF_8));
        assertEquals("Slab cast today", post.getString("text"));
        JSONObject image = post.getJSONArray("image").getJSONObject(0);
        assertEquals("slab.png", image.getString("name"));
        // The Base64 decodes to exactly the PNG's bytes: the picture is sent as it was picked.
        assertTrue(Arrays.equals(png.toByteArray(), Base64.decode(image.getString("base64String"), Base64.DEFAULT)));

        // Counted before the success reply, which must add exactly one more timeline request.
        int asked = queued("/getTimelinePosts").size();
        new TimelinePostListener(timeline).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\"}",
                PostDataResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asked + 1, queued("/getTimelinePosts").size());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi", shadows = Microphone.class)
    public void aVoiceNoteIsSentWithTheWordsOrAlone() throws Exception {
        voiceNote();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = Microphone.class)
    public void aVoiceNoteIsSentWithTheWordsOrAloneOnASmallPhone() throws Exception {
        voiceNote();
    }

    /**
     * A recording, words in the box, Send: one post with the words as its text and the recording
     * as its one audio. Once it is saved the recording is let go (Send then posts nothing); the
     * next, sent from an empty box, goes alone.
     */
    private static void voiceNote() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        // Granted up front so the recorder opens with no permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TeamActivity team = Robolectric.buildActivity(TeamActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TimelineFragment timeline = timeline(team);
        View page = timeline.requireView();
        // record returns the bytes the Microphone wrote, which are the recording file's name.
        byte[] first = record(page);
        ((EditText) page.findViewById(R.id.message_input)).setText("Plinth beam done");
        touch(page.findViewById(R.id.send_button));
        JSONObject post = new JSONObject(new String(queued("/sendPost").get(0).getBody(), StandardCharsets.UTF_8));
        assertEquals("Plinth beam done", post.getString("text"));
        assertEquals(1, post.getJSONArray("audio").length());
        // The one audio entry decodes to that recording's bytes.
        assertTrue(Arrays.equals(first, Base64.decode(post.getJSONArray("audio").getJSONObject(0).getString("base64String"), Base64.DEFAULT)));

        // After the success reply the recording is let go: Send then finds no recording and queues
        // nothing, so the count stays at one.
        new TimelinePostListener(timeline).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\"}",
                PostDataResponse.class));
        touch(page.findViewById(R.id.send_button));
        assertEquals(1, queued("/sendPost").size());
        byte[] second = record(page);
        touch(page.findViewById(R.id.send_button));
        List<Request<?>> posts = queued("/sendPost");
        // Sorting by sequence number, the order the requests were added, makes index 1 the later
        // post whatever order the walk gave.
        posts.sort((a, b) -> Integer.compare(a.getSequence(), b.getSequence()));
        post = new JSONObject(new String(posts.get(1).getBody(), StandardCharsets.UTF_8));
        // With no words, the post's text is null or absent.
        assertTrue(post.isNull("text"));
        assertTrue(Arrays.equals(second, Base64.decode(post.getJSONArray("audio").getJSONObject(0).getString("base64String"), Base64.DEFAULT)));
    }

    /**
     * Attach, Audio, record, stop (the play control then shows its picture), Attach in the
     * recorder; what it heard is the file's content.
     */
    private static byte[] record(View page) throws Exception {
        touch(page.findViewById(R.id.attach_button));
        touch(page.findViewById(R.id.option_audio));
        Dialog recorder = ShadowDialog.getLatestDialog();
        // The first touch starts recording and the second stops it; stopping runs Microphone.stop,
        // which sets heard.
        touch(recorder.findViewById(R.id.imageview_record_audio));
        touch(recorder.findViewById(R.id.imageview_record_audio));
        // The play control has a picture once a recording exists.
        assertTrue(((ImageView) recorder.findViewById(R.id.imageview_play)).getDrawable() != null);
        touch(recorder.findViewById(R.id.button_attachment));
        // heard is static and holds the last stop's bytes, so each call returns the recording it
        // just made.
        return Microphone.heard;
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi", shadows = Microphone.class)
    public void theRecorderShowsPlayAndDeleteOnceSomethingIsRecorded() {
        recorderPlaySection();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = Microphone.class)
    public void theRecorderShowsPlayAndDeleteOnceSomethingIsRecordedOnASmallPhone() {
        recorderPlaySection();
    }

    /**
     * The recorder opens with its play section (play, seek bar, Attach, Delete) hidden; record and stop
     * show it, with Delete a button's size, and Play plays the recording; Delete hides it again.
     */
    private static void recorderPlaySection() {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Every data source reports a 5000 ms duration and prepares with no delay, so the
        // recording can be played.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        TeamActivity team = Robolectric.buildActivity(TeamActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = timeline(team).requireView();
        touch(page.findViewById(R.id.attach_button));
        touch(page.findViewById(R.id.option_audio));
        Dialog recorder = ShadowDialog.getLatestDialog();
        // The play section's views; their entry names, as assert messages, tell which view failed.
        int[] section = {R.id.relative_playmessage, R.id.imageview_play, R.id.seekbar_audio_play, R.id.button_attachment,
                R.id.imageview_delete};
        for (int id : section) {
            assertFalse(team.getResources().getResourceEntryName(id), recorder.findViewById(id).isShown());
        }
        touch(recorder.findViewById(R.id.imageview_record_audio));
        touch(recorder.findViewById(R.id.imageview_record_audio));
        for (int id : section) {
            assertTrue(team.getResources().getResourceEntryName(id), recorder.findViewById(id).isShown());
        }
        View delete = recorder.findViewById(R.id.imageview_delete);
        // 48 dp in pixels: at xhdpi the density is 2, so Delete must be 96 px high at both sizes.
        assertEquals(Math.round(48 * delete.getResources().getDisplayMetrics().density), delete.getHeight());
        ImageView play = recorder.findViewById(R.id.imageview_play);
        touch(play);
        // Playing swaps the play picture for the pause one.
        assertEquals(R.drawable.ic_pause_audio_playing, shadowOf(play.getDrawable()).getCreatedFromResId());
        touch(delete);
        assertFalse(recorder.findViewById(R.id.relative_playmessage).isShown());
    }

    /** Back pressed while recording closes the recorder and stops the microphone; its file keeps what it heard. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi", shadows = Microphone.class)
    public void closingTheRecorderWhileRecordingStopsTheMicrophone() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // heard is static and may hold an earlier test's bytes; clearing it lets the non-null
        // check below prove that this recording was stopped.
        Microphone.heard = null;
        TeamActivity team = Robolectric.buildActivity(TeamActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = timeline(team).requireView();
        touch(page.findViewById(R.id.attach_button));
        touch(page.findViewById(R.id.option_audio));
        Dialog recorder = ShadowDialog.getLatestDialog();
        touch(recorder.findViewById(R.id.imageview_record_audio));
        // Back is pressed while the microphone is still running.
        recorder.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(recorder.isShowing());
        assertTrue("the microphone was never stopped", Microphone.heard != null);
        // The file sits under utec in external storage with the name the recorder gave it; heard
        // holds that name's bytes, so it both finds the file and is what the file must contain.
        File file = new File(Environment.getExternalStorageDirectory(), "utec/" + new String(Microphone.heard, StandardCharsets.UTF_8));
        assertTrue(Arrays.equals(Microphone.heard, Files.readAllBytes(file.toPath())));
    }

    /** Attach touched while the recording plays closes the recorder; the playback's progress updates end with it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi", shadows = Microphone.class)
    public void attachingWhilePlayingLeavesNoProgressUpdateBehind() {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Each source again plays as 5000 ms of media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        // A released player throws on isPlaying(), as on a device.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        TeamActivity team = Robolectric.buildActivity(TeamActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = timeline(team).requireView();
        touch(page.findViewById(R.id.attach_button));
        touch(page.findViewById(R.id.option_audio));
        Dialog recorder = ShadowDialog.getLatestDialog();
        touch(recorder.findViewById(R.id.imageview_record_audio));
        touch(recorder.findViewById(R.id.imageview_record_audio));
        // Record, stop, play, then attach while the recording is still playing.
        touch(recorder.findViewById(R.id.imageview_play));
        touch(recorder.findViewById(R.id.button_attachment));
        assertFalse(recorder.isShowing());
        // 300 ms of idling runs any progress update still posted; under EMULATE a released player
        // throws on isPlaying, so a leftover update fails the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aVoiceNoteCardOpensWithPlayAndATouchPausesIt() throws Exception {
        voiceNoteCard();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aVoiceNoteCardOpensWithPlayAndATouchPausesItOnASmallPhone() throws Exception {
        voiceNoteCard();
    }

    /** A voice note on the timeline: its play control shows the play picture; a touch plays it (pause picture), another pauses it. */
    private static void voiceNoteCard() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        // Lets the voice note's link prepare and play as 5000 ms of media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        TeamActivity team = Robolectric.buildActivity(TeamActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TimelineFragment timeline = timeline(team);
        // One post carrying only an audio link; unknown properties are ignored.
        new TimelinePostsResponseListener(timeline).onResponse(new ObjectMapper()
                .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue("{\"status\":\"success\",\"result\":[{\"postId\":4,\"name\":\"Ravi\","
                        + "\"dateTime\":\"2024-03-05T10:00:00.000Z\",\"postedDate\":\"2024-03-05T10:00:00.000Z\","
                        + "\"audio\":{\"fileLink\":\"https://cdn.example/site.amr\"}}]}", TimeLinePostResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        // The play control of row 0, the only row.
        ImageView play = timeline.timelineRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_view_play_audio);
        assertEquals(R.drawable.ic_play_audio_blue, shadowOf(play.getDrawable()).getCreatedFromResId());
        // The first touch plays it (pause picture); the second pauses it (play picture again).
        touch(play);
        assertEquals(R.drawable.ic_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        touch(play);
        assertEquals(R.drawable.ic_play_audio_blue, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    /** A voice note playing when the next page of posts arrives (the rows bind again) is paused by a touch on its control. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aVoiceNotePlayingWhenTheNextPageArrivesCanBePaused() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        // A playing player asked to prepare again throws and plays on, as on a device.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        TeamActivity team = Robolectric.buildActivity(TeamActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TimelineFragment timeline = timeline(team);
        new TimelinePostsResponseListener(timeline).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"result\":"
                + "[{\"postId\":4,\"name\":\"Ravi\",\"audio\":{\"fileLink\":\"https://cdn.example/site.amr\"}}]}", TimeLinePostResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        ImageView play = timeline.timelineRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_view_play_audio);
        // The voice note is playing when the next page arrives.
        touch(play);
        new TimelinePostsResponseListener(timeline).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"result\":"
                + "[{\"postId\":3,\"name\":\"Asha\",\"text\":\"Slab cast today\"}]}", TimeLinePostResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        // Looked up again, since the rebinding may have given row 0 a new view.
        play = timeline.timelineRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_view_play_audio);
        touch(play);
        assertEquals(R.drawable.ic_play_audio_blue, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    /** A reply to a post that the app cannot read hides the loader and says the post failed. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void anUnreadablePostReplyHidesTheLoaderAndSaysSo() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        TeamActivity team = Robolectric.buildActivity(TeamActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TimelineFragment timeline = timeline(team);
        View page = timeline.requireView();
        ((EditText) page.findViewById(R.id.message_input)).setText("Slab cast today");
        // Send with words in the box shows the loader while the post is out.
        touch(page.findViewById(R.id.send_button));
        View loader = timeline.utecLoader.findViewById(R.id.root_layout);
        assertTrue(loader.isShown());
        // The network layer hands on no response for a reply it cannot read.
        new TimelinePostListener(timeline).onResponse(null);
        // The null reply hides the loader and shows the common error message as a toast.
        assertFalse(loader.isShown());
        assertEquals(app.getString(R.string.common_default_error_message), toast());
    }

    /**
     * A dealer's card with a mobile number shows its call button; a touch on it starts the call,
     * which first asks for the phone permission (request 99).
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aDealerWithANumberCanBeCalled() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        TeamActivity team = Robolectric.buildActivity(TeamActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TimelineFragment timeline = timeline(team);
        // A single dealer post with a name, mobile number and partner path.
        new TimelinePostsResponseListener(timeline).onResponse(new ObjectMapper()
                .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue("{\"status\":\"success\",\"result\":[{\"postId\":5,\"name\":\"Ravi\","
                        + "\"dateTime\":\"2024-03-05T10:00:00.000Z\",\"postedDate\":\"2024-03-05T10:00:00.000Z\","
                        + "\"dealerRetailer\":{\"name\":\"Sri Ram Steels\",\"mobileNumber\":\"9876543210\","
                        + "\"resourcePath\":\"/partners/7\"}}]}", TimeLinePostResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        // The dealer card's call button, shown because a mobile number is given.
        View call = timeline.timelineRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.call_iv_dealer_retailer);
        assertTrue(call.isShown());
        touch(call);
        // Permission request 99 must include CALL_PHONE.
        ShadowActivity.PermissionsRequest asked = shadowOf(team).getLastRequestedPermission();
        assertEquals(99, asked.requestCode);
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.CALL_PHONE));
    }

    /**
     * Picture posts: one posted at 06:45 UTC reads "Tue, 12:15 pm" (India time, noon as 12); one
     * with no time binds and hides its time line.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aPictureShowsNoonAsTwelveAndOneWithNoTimeHidesIt() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        TeamActivity team = Robolectric.buildActivity(TeamActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TimelineFragment timeline = timeline(team);
        // Both posts share the same text and one image; only the first carries time fields.
        String picture = "\"text\":\"Slab\",\"images\":[\"https://cdn.example/slab.jpg\"]";
        new TimelinePostsResponseListener(timeline).onResponse(new ObjectMapper()
                .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue("{\"status\":\"success\",\"result\":[{\"postId\":6,\"name\":\"Ravi\"," + picture
                        + ",\"dateTime\":\"2024-03-05T06:45:00.000Z\",\"postedDate\":\"2024-03-05T06:45:00.000Z\"},"
                        + "{\"postId\":7,\"name\":\"Asha\"," + picture + "}]}", TimeLinePostResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView posts = timeline.timelineRecycler;
        assertEquals("Tue, 12:15 pm", SeenWords.seen(posts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_date_time)));
        // The undated post still binds: its description shows while its time line is hidden.
        View undated = posts.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(undated.findViewById(R.id.text_description_post).isShown());
        assertFalse(undated.findViewById(R.id.text_date_time).isShown());
    }

    /** A microphone that hears its file's name: Robolectric's recorder writes no file. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        /**
         * Static, so it carries the last stopped recording's bytes across calls and tests; a test
         * that needs a fresh value clears it first.
         */
        static byte[] heard;

        @Override
        @Implementation
        protected void stop() {
            // The bytes are the output file's name in UTF-8.
            heard = new File(getOutputPath()).getName().getBytes(StandardCharsets.UTF_8);
            try {
                // Written into the output file itself, so the app finds a file with known content
                // where it recorded.
                Files.write(new File(getOutputPath()).toPath(), heard);
            } catch (IOException e) {
                // stop declares no checked exception, so the write's IOException is rethrown
                // unchecked.
                throw new IllegalStateException(e);
            }
            // The shadow's own stop then runs and keeps its recorder state.
            super.stop();
        }
    }

    /**
     * Attach, Photo, Camera with the camera not granted: the app asks for it and starts no camera;
     * the answer that grants it starts the camera.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theCameraAsksForItsPermissionFirst() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        TeamActivity team = Robolectric.buildActivity(TeamActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = timeline(team).requireView();
        touch(page.findViewById(R.id.attach_button));
        touch(page.findViewById(R.id.option_image));
        cameraOnceGranted(team, ShadowDialog.getLatestDialog().findViewById(R.id.camera_option));
    }

    /**
     * With an app that takes pictures installed, a touch on the screen's camera option asks for the
     * camera and starts nothing; granting what it asked, through the screen's own
     * onRequestPermissionsResult, starts the camera.
     */
    static void cameraOnceGranted(Activity screen, View cameraOption) throws Exception {
        // A camera activity answering ACTION_IMAGE_CAPTURE in the default category, so a capture
        // intent has an activity to resolve to.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Shoot");
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter shoots = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        shoots.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(camera, shoots);
        touch(cameraOption);
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // The permissions asked for must include CAMERA.
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.CAMERA));
        // The prompt is all that starts.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
        // After the prompt the list of started activities is empty: no camera has started yet.
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        // FileProvider keeps each authority's roots in a static map from this JVM's first test,
        // whose temporary folders are not this test's: the camera file's folder has to be found anew.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is private, hence setAccessible; clearing it makes FileProvider read its roots
        // again for this test's folders.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Granted in the shadow first, so any check the screen makes sees the grant, then reported
        // through the screen's own handler.
        shadowOf(screen.getApplication()).grantPermissions(asked.requestedPermissions);
        // One result per permission asked, each of them granted.
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        // Once granted, the next start is the image capture.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
    }

    /** The gallery's provider's row for the picked picture: its display name and size. */
    private static final class PickedFile extends BaseCursor {
        /**
         * Column 0 holds the display name and column 1 the size, as text.
         */
        private final String[] row;

        PickedFile(String name, int size) {
            row = new String[]{name, String.valueOf(size)};
        }

        @Override
        public boolean moveToFirst() {
            // The cursor always has its one row.
            return true;
        }

        @Override
        public int getColumnIndex(String column) {
            // SIZE maps to column 1; any other column, the display name among them, maps to 0.
            return OpenableColumns.SIZE.equals(column) ? 1 : 0;
        }

        @Override
        public String getString(int column) {
            return row[column];
        }

        @Override
        public boolean isNull(int column) {
            // No column is ever null, so the name and size are always read.
            return false;
        }

        @Override
        public void close() {
        }
    }

    /** The requests queued (and not sent: the queue is stopped) whose address holds urlPart. */
    private static List<Request<?>> queued(String urlPart) {
        // Matches by a substring of the address; returning false leaves every request queued, so
        // later calls see them again.
        List<Request<?>> found = new ArrayList<>();
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getUrl().contains(urlPart)) {
                found.add(request);
            }
            return false;
        });
        return found;
    }

    /**
     * After Attach, the options read what each attaches, not their ids' words ("Option file"); Audio opens
     * the recorder, whose record control shows its picture (not a blank area) and the line under it
     * what to do.
     */
    private static void attachOptions() {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        // Granted so Audio opens the recorder with no prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TeamActivity team = Robolectric.buildActivity(TeamActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = timeline(team).requireView();
        touch(page.findViewById(R.id.attach_button));
        StringBuilder words = new StringBuilder();
        // The four option labels joined with '|', so one assert checks all of them in order.
        for (int id : new int[]{R.id.option_file, R.id.option_image, R.id.option_draw, R.id.option_audio}) {
            words.append(SeenWords.seen(page.findViewById(id))).append('|');
        }
        assertEquals("File|Photo|Drawing|Audio|", words.toString());
        touch(page.findViewById(R.id.option_audio));
        Dialog recorder = ShadowDialog.getLatestDialog();
        ImageView record = recorder.findViewById(R.id.imageview_record_audio);
        // Shown, with a height and a picture, so the record control is not a blank area.
        assertTrue(record.isShown() && record.getHeight() > 0 && record.getDrawable() != null);
        assertEquals("Tap to record", SeenWords.seen(recorder.findViewById(R.id.textview_progress_text)));
    }

    /**
     * An article shared on the timeline: its published date reads the date under its label, its
     * likes and views (which this adapter leaves to the post) read nothing, and a touch on the card
     * opens the article.
     */
    private static void articlePost() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        TeamActivity team = Robolectric.buildActivity(TeamActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TimelineFragment timeline = timeline(team);
        // One article post; publishedDate is epoch milliseconds and is shown as day, short month
        // and year.
        new TimelinePostsResponseListener(timeline).onResponse(new ObjectMapper()
                .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue("{\"status\":\"success\",\"result\":[{\"postId\":3,\"name\":\"Ravi\","
                        + "\"dateTime\":\"2024-03-05T10:00:00.000Z\",\"postedDate\":\"2024-03-05T10:00:00.000Z\","
                        + "\"article\":{\"title\":\"Curing concrete\",\"resourcePath\":\"/articles/curing\","
                        + "\"publishedDate\":1709632800000}}]}", TimeLinePostResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        View post = timeline.timelineRecycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Published on", SeenWords.seen(post.findViewById(R.id.published_on_label_article_team)));
        assertEquals("5 Mar 2024", SeenWords.seen(post.findViewById(R.id.published_on_article_team)));
        // Likes and views are left empty; entry names, as messages, tell which one failed.
        for (int id : new int[]{R.id.likes_count_article_team, R.id.views_count_article_team}) {
            assertEquals(post.getResources().getResourceEntryName(id), "", ((TextView) post.findViewById(id)).getText().toString());
        }
        // A touch on the card opens the article viewer for result.
        touch(post.findViewById(R.id.cv_article_team));
        assertEquals(VideoArticleViewPagerActivity.class.getName(),
                shadowOf(team).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** Of two videos tapped in turn, the second opens the viewer at itself, not at the first. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    @SuppressWarnings("unchecked")
    public void theSecondVideoTappedOpensThatVideo() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        TeamActivity team = Robolectric.buildActivity(TeamActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TimelineFragment timeline = timeline(team);
        // Template for a video post: id, path suffix, title.
        String video = "{\"postId\":%d,\"name\":\"Ravi\",\"video\":{\"resourcePath\":\"/videos/%s\",\"title\":\"%s\"}}";
        new TimelinePostsResponseListener(timeline).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"result\":["
                + String.format(video, 8, "a", "Curing") + "," + String.format(video, 9, "b", "Plastering") + "]}", TimeLinePostResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = null;
        // Each pass scrolls its row into view and idles so the row has a view holder, touches its
        // video card, and keeps the start this caused. getNextStartedActivity takes each start off
        // the list, so opened ends as the second video's.
        for (int post = 0; post < 2; post++) {
            timeline.timelineRecycler.scrollToPosition(post);
            shadowOf(Looper.getMainLooper()).idle();
            touch(timeline.timelineRecycler.findViewHolderForAdapterPosition(post).itemView.findViewById(R.id.cv_videos_layout));
            opened = shadowOf(team).getNextStartedActivity();
        }
        Bundle data = opened.getBundleExtra("data_video_article");
        List<LearnTopic> list = (List<LearnTopic>) data.getSerializable("list_video_article");
        // The entry at the given position must be the second video, whose path ends in b.
        assertEquals("/videos/b", list.get(data.getInt("position_video_article")).getMetadata().getVideo().getResourcePath());
    }

    /** Two replies of ten media items each move the media page's offset to 20, one page per reply. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theMediaOffsetMovesOnePagePerReply() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        // Tab 2 holds the media page.
        MediaFragment media = page(Robolectric.buildActivity(TeamActivity.class).setup().get(), 2, MediaFragment.class);
        // Ten identical items in each reply.
        String items = String.join(",", Collections.nCopies(10, "{\"date\":\"05 Mar 2024\",\"imageUrl\":[\"https://cdn.example/m.jpg\"]}"));
        for (int reply = 0; reply < 2; reply++) {
            new MediaResponseListener(media).onResponse(NetworkManager.parseRestResponse(
                    "{\"status\":\"success\",\"result\":[" + items + "]}", MediaResponseObject.class));
        }
        assertEquals(20, media.mediaList.size());
        // The offset grows by the items each reply brings: 10 after the first reply, 20 after the
        // second.
        assertEquals(Integer.valueOf(20), media.offset);
    }

    /** A completed estimate of 123456789 opens its details with the amount 12,34,56,789, every digit kept. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void anEstimateTileOpensTheEstimateWithItsExactAmount() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        TeamActivity team = Robolectric.buildActivity(TeamActivity.class).setup().get();
        // Tab 1 holds the service-request page.
        ServiceRequestFragment requests = page(team, 1, ServiceRequestFragment.class);
        // One completed, finalised estimate whose requestedService is 123456789.
        new ServiceRequestInfoListener(requests, requests.filterTags).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":{\"serviceDetails\":[{\"requestedService\":\"123456789\",\"requestedOn\":\"05 Mar 2024\","
                        + "\"metadata\":{\"detailedEstimateDetails\":{\"id\":7,\"status\":\"Completed\",\"isFinalized\":\"Finalize\","
                        + "\"title\":\"Villa\"}}}]}}", TeamServiceRequestInformationResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        touch(((TeamServiceRequestAdapter.TeamRequestViewHolder) requests.recyclerView.findViewHolderForAdapterPosition(0))
                .binding.mainRelativeLayout);
        Intent opened = shadowOf(team).getNextStartedActivity();
        assertEquals(DetailedEstimationDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // Grouped the Indian way, the last three digits and then pairs: 123456789 becomes
        // 12,34,56,789.
        assertEquals("12,34,56,789", opened.getStringExtra("amount"));
    }

    /** Home design tapped while the first page is loading lists only the home design reply, not the earlier one too. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aCategoryTappedWhileLoadingListsOnlyItsOwnReply() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        ServiceRequestFragment requests = page(Robolectric.buildActivity(TeamActivity.class).setup().get(), 1, ServiceRequestFragment.class);
        // Home design is touched while the first page's request still waits on the stopped queue,
        // so two requests are queued.
        touch(requests.homeDesignToggle);
        List<Request<?>> sent = queued("customerServicesForTeams");
        sent.sort((a, b) -> Integer.compare(a.getSequence(), b.getSequence()));
        for (Request<?> request : sent) {
            // Each request is answered in send order with its own sequence number as
            // requestedService, so the list shows which reply it kept.
            VRVisitSummaryActivityNewTest.listenerOf(request).onResponse(NetworkManager.parseRestResponse(
                    "{\"status\":\"success\",\"result\":{\"serviceDetails\":[{\"requestedService\":\"" + request.getSequence()
                            + "\",\"requestedOn\":\"05 Mar 2024\"}]}}", TeamServiceRequestInformationResponse.class));
        }
        // One entry only, from the last request sent.
        assertEquals(1, requests.requests.size());
        assertEquals(String.valueOf(sent.get(sent.size() - 1).getSequence()), requests.requests.get(0).getRequestedService());
    }

    /** Touches the team screen's tab and returns the fragment of the given kind. */
    private static <T extends Fragment> T page(TeamActivity team, int tab, Class<T> kind) {
        // Idled so the tabs are set up before the touch.
        shadowOf(Looper.getMainLooper()).idle();
        touch(team.tabLayout.getTabAt(tab).view);
        // One second of idling lets the tab switch run its posted work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        team.viewPager.computeScroll(); // no frames are drawn here to end the pager's slide
        // Returns the first attached fragment of the asked kind, or null if none is attached.
        for (Fragment fragment : team.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(fragment)) {
                return kind.cast(fragment);
            }
        }
        return null;
    }

    private static TimelineFragment timeline(TeamActivity team) {
        TimelineFragment timeline = null;
        // If several timeline fragments are attached, the last one listed is returned; null if
        // there is none.
        for (Fragment fragment : team.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TimelineFragment) {
                timeline = (TimelineFragment) fragment;
            }
        }
        return timeline;
    }

    private static void posts() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        TeamActivity team = Robolectric.buildActivity(TeamActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TimelineFragment timeline = timeline(team);
        // Both posts carry the same time fields.
        String at = "\"dateTime\":\"2024-03-05T10:00:00.000Z\",\"postedDate\":\"2024-03-05T10:00:00.000Z\"";
        new TimelinePostsResponseListener(timeline).onResponse(new ObjectMapper()
                .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue("{\"status\":\"success\",\"result\":[{\"postId\":1,\"name\":\"Ravi\",\"text\":\"Slab cast today\","
                        + at + "},{\"postId\":2,\"name\":\"Asha\",\"pdf\":\"https://cdn.example/plan.pdf\"," + at + "}]}",
                        TimeLinePostResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView posts = timeline.timelineRecycler;

        View text = posts.findViewHolderForAdapterPosition(0).itemView;
        // The text post shows its text and none of the attachment views.
        assertTrue(text.findViewById(R.id.text_description).isShown());
        for (int id : ATTACHMENTS) {
            assertFalse(text.getResources().getResourceEntryName(id), text.findViewById(id).isShown());
        }
        View pdf = posts.findViewHolderForAdapterPosition(1).itemView;
        // The PDF post hides the picture pager, seek bar and audio avatar.
        for (int id : new int[]{R.id.slideViewPager, R.id.seekbar_audio, R.id.image_view_profile_audio}) {
            assertFalse(pdf.getResources().getResourceEntryName(id), pdf.findViewById(id).isShown());
        }
        touch(pdf.findViewById(R.id.text_view_pdf_name));
        // A touch on the PDF's name asks for permissions with request code 1009.
        assertEquals(1009, shadowOf(team).getLastRequestedPermission().requestCode);
    }
}
