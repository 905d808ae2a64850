/*
 * Shows a dialog that records audio to a file, lets the user play, seek or delete the take, and
 * hands the file to a RecorderFileListener when it is attached. showDialog inflates the layout and
 * binds the views that every other method touches, so it must run before any click arrives. The
 * recorder panel and the playback panel swap visibility as recording stops or the file is deleted.
 * The recorder field doubles as the recording flag. fileName carries the finished take from
 * stopRecording to play, delete and attach, and currentPos carries the playback position between
 * pause, seek and resume.
 */
package com.ralrenor.utec.views;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecorderFileListener;
import com.ralrenor.utec.utils.TimeUtils;

import java.io.File;
import java.io.IOException;

public class CustomRecoderDialogHelper implements View.OnClickListener, MediaPlayer.OnCompletionListener,
    SeekBar.OnSeekBarChangeListener, MediaPlayer.OnPreparedListener {

  private static final String TAG = CustomRecoderDialogHelper.class.getSimpleName();
  public final static int RequestPermissionCode = 1;
  private EasyTimer mAudioTimeLabelUpdater;
  private final Handler mHandler = new Handler();
  private final Activity mContext;
  private final TimeUtils utils;
  private final MediaPlayer mPlayer;
  private ImageView mImageViewStartStop;
  private RelativeLayout mRelRecoderContainer;
  private TextView mtextViewProgress, mTextViewProgressText, mTextViewPlayingProgress;
  private RelativeLayout mRelPlayMessage;
  private SeekBar mSeekbar;
  private ImageView mImageViewPlay;
  /**
   * Playback resume position in milliseconds; set on pause and seek, zeroed on completion.
   */
  private int currentPos = 0;
  /**
   * Path of the last stopped recording, set only in stopRecording.
   */
  private String fileName;
  /**
   * Non-null only while recording; RecordAudio uses it to choose between starting and stopping.
   */
  private AMRAudioRecorder mRecorder;
  /**
   * Tick count shown in the recording label; resetRecording zeroes it.
   */
  private int mRecordTimeInterval;
  private final RecorderFileListener listener;
  private AlertDialog alertDialog;

  public CustomRecoderDialogHelper(Activity context, RecorderFileListener listener) {
    this.mContext = context;
    this.mPlayer = new MediaPlayer();
    this.utils = new TimeUtils();
    this.listener = listener;
    mPlayer.setOnCompletionListener(this);
    mPlayer.setOnPreparedListener(this);

  }

  /**
   * Toggles recording. With no active recorder it shows the recorder panel, creates the utec
   * folder under external storage if absent, and starts a new recorder and a repeating label
   * updater. Otherwise it stops recording and switches to the playback panel.
   */
  private void RecordAudio() {
    if (null == mRecorder) {
      mRelRecoderContainer.setVisibility(View.VISIBLE);
      mRelPlayMessage.setVisibility(View.GONE);
      // Clears any leftover timer and label before a new take, so the counter restarts at 00:00.
      resetRecording();
      String filePathsdcard = Environment.getExternalStorageDirectory().getAbsolutePath() + "/utec/";

      File file = new File(filePathsdcard);
      if (!file.exists()) {
        file.mkdirs();
      }


      mRecorder = new AMRAudioRecorder(filePathsdcard);
      mRecorder.start();
      Toast.makeText(mContext, R.string.record_started_mesg, Toast.LENGTH_SHORT)
          .show();
      mImageViewStartStop.setImageResource(R.drawable.ic_pause_recoding);
      mTextViewProgressText.setText(mContext.getResources().getString(R.string.recording));
      // Each tick formats the count as minutes and seconds with zero padding, then increments it.
      // For example, 75 gives 01:15. Minutes of 10 or more are printed unpadded, so 600 gives
      // 10:00.
      mAudioTimeLabelUpdater = new EasyTimer(1000, () -> {
        int min = mRecordTimeInterval / 60;
        int sec = mRecordTimeInterval % 60;
        StringBuilder displayString = new StringBuilder();
        if (min < 10) {
          displayString.append("0");
        } else {
          displayString.append("");
        }
        displayString.append(min);
        String minutesAndSeconds = displayString.toString();
        String seconds;
        if (sec < 10) {
          seconds = "0" + sec;
        } else {
          seconds = "" + sec;
        }
        mtextViewProgress.setText(minutesAndSeconds + ":" + seconds);
        mRecordTimeInterval++;
      });
    } else {
      // stopRecording stores the file path in fileName before the playback panel is shown.
      stopRecording();
      mRelRecoderContainer.setVisibility(View.GONE);
      mRelPlayMessage.setVisibility(View.VISIBLE);
      mTextViewProgressText.setText(mContext.getResources().getString(R.string.tap_to_record));
      mImageViewStartStop.setImageResource(R.drawable.ic_record_audio);
    }
  }


  /**
   * Stops the progress updates, then stops and releases the player. stop can throw when playback
   * never began; that is swallowed so that release still runs in finally.
   */
  private void clearMediaPlayer() {
    if (mPlayer != null) {
      mHandler.removeCallbacks(mUpdateTimeTask);
      try {
        mPlayer.stop();
      } catch (Exception e) {
        e.getMessage();
      } finally {
        mPlayer.release();
      }
    }
  }

  /**
   * Deletes the file at fileName and logs the outcome, or shows a toast when the file is absent.
   * In every case it returns to the recorder panel so a new take can be made.
   */
  private void deleteFile() {
    File fdelete = new File(fileName);
    if (fdelete.exists()) {
      if (fdelete.delete()) {
        System.out.println(new StringBuilder("file Deleted :").append(fileName).toString());
      } else {
        System.out.println(new StringBuilder("file not Deleted :").append(fileName).toString());
      }
    } else {
      Toast.makeText(mContext, new StringBuilder("File ").append(fileName).append(" Not Exist").toString(), Toast.LENGTH_SHORT).show();
    }
    mRelPlayMessage.setVisibility(View.GONE);
    mRelRecoderContainer.setVisibility(View.VISIBLE);
  }

  /**
   * Toggles playback. While playing, it saves the position and pauses. Otherwise it resets the
   * player, loads fileName again, seeks to the saved position and starts, so resuming continues
   * where a pause or seek left off. The seek bar is scaled from 0 to 100 to match the percentage
   * written by the progress task.
   */
  private void playSong() {
    try {
      if (mPlayer.isPlaying()) {
        currentPos = mPlayer.getCurrentPosition();
        mPlayer.pause();
        mImageViewPlay.setImageResource(R.drawable.ic_play);
      } else {
        mPlayer.reset();
        mPlayer.setDataSource(fileName);
        mPlayer.prepare();
        mPlayer.seekTo(currentPos);
        mPlayer.start();
        mImageViewPlay.setImageResource(R.drawable.ic_pause_audio_playing);
        mSeekbar.setProgress(0);
        mSeekbar.setMax(100);
        updateProgressBar();
      }
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    } catch (IllegalStateException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Stops and drops the label timer if one exists, and always zeroes the counter and label.
   */
  private void resetRecording() {
    if (mAudioTimeLabelUpdater != null) {
      mAudioTimeLabelUpdater.stop();
      mAudioTimeLabelUpdater = null;
    }
    mRecordTimeInterval = 0;
    mtextViewProgress.setText("00:00");
  }

  /**
   * Returns early when not recording, which lets the dismiss and cancel handlers call it
   * unconditionally. Otherwise it finishes the recorder, keeps its output path in fileName and
   * clears the recorder, so the next toggle starts a fresh take.
   */
  private void stopRecording() {
    if (mRecorder == null) {
      return;
    }
    mRecorder.stop();
    fileName = mRecorder.getAudioFilePath();
    Toast.makeText(mContext, R.string.record_stopped_mesg, Toast.LENGTH_SHORT).show();
    mRecorder = null;
    resetRecording();
  }

  private void updateProgressBar() {
    // Schedules the first run of the progress task 100 ms ahead; from there the task reposts
    // itself.
    mHandler.postDelayed(mUpdateTimeTask, 100);
  }


  /**
   * Runs on the handler every 100 ms while the player is playing, writing the formatted position
   * to the label and its percentage of the duration to the seek bar. Once playback pauses or ends
   * it stops reposting, so playSong or a seek must restart it.
   */
  private final Runnable mUpdateTimeTask = new Runnable() {
    @Override
    public void run() {
      if (mPlayer != null) {
        if (mPlayer.isPlaying()) {
          long totalDuration = mPlayer.getDuration();
          long currentDuration = mPlayer.getCurrentPosition();
          // Displaying current playback time
          mTextViewPlayingProgress.setText(String.format("%s", utils.formatDuration(currentDuration)));
          int progress = utils.percentage(currentDuration, totalDuration);
          mSeekbar.setProgress(progress);
          mHandler.postDelayed(this, 100);
        }
      }
    }
  };

  /**
   * Dismissing fires the dismiss listener set in showDialog, which runs the cleanup.
   */
  public void dismissRecoder() {
    if (alertDialog != null && alertDialog.isShowing())
      alertDialog.dismiss();

  }

  /**
   * Routes clicks from the four views registered in showDialog by their ids.
   */
  @Override
  public void onClick(View view) {
    switch (view.getId()) {

      case R.id.imageview_record_audio:
        RecordAudio();
        break;
      case R.id.button_attachment:
        // Hands the last recording to the listener only if the file still exists, for example not
        // after a delete, and closes the dialog either way.
        File file = new File(fileName);
        if (file.exists()) {
          listener.onRecordingSaved(file);
        }
        dismissRecoder();
        break;
      case R.id.imageview_play:
        playSong();
        break;
      case R.id.imageview_delete:
        deleteFile();
        break;

      default:
        break;

    }
  }


  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

  }


  /**
   * Resets the play icon and the resume position so the next play starts from the beginning.
   */
  @Override
  public void onCompletion(MediaPlayer mediaPlayer) {
    mImageViewPlay.setImageResource(R.drawable.ic_play);
    currentPos = 0;
    if (mediaPlayer != null) {
      if (mediaPlayer.isPlaying()) {
        mediaPlayer.stop();
      }
    }
  }

  /**
   * Starts from the saved position and restarts the seek bar updates, the same steps playSong
   * takes after prepare.
   */
  @Override
  public void onPrepared(MediaPlayer mp) {
    mp.seekTo(currentPos);
    mp.start();
    mImageViewPlay.setImageResource(R.drawable.ic_pause_audio_playing);
    mSeekbar.setProgress(0);
    mSeekbar.setMax(100);
    updateProgressBar();
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {

  }

  /**
   * Halts progress updates during the seek, moves to the touched percentage, then resumes the
   * updates.
   */
  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    mHandler.removeCallbacks(mUpdateTimeTask);
    int totalDuration = mPlayer.getDuration();
    // percent of the track, converted to whole seconds, then to milliseconds
    int currentPosition = (int) (seekBar.getProgress() / 100.0 * (totalDuration / 1000)) * 1000;
    currentPos = currentPosition;
    // forward or backward to certain seconds
    mPlayer.seekTo(currentPosition);
    // update timer progress again
    updateProgressBar();
  }

  /**
   * Inflates the dialog layout, binds every view field used elsewhere, registers this helper as
   * click and seek listener, and shows the recorder panel first.
   */
  public void showDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
    View view = mContext.getLayoutInflater().inflate(R.layout.custom_timer_recoder_dialog, null);

    mRelRecoderContainer = (RelativeLayout) view.findViewById(R.id.relative_recordmessage);
    mtextViewProgress = (TextView) view.findViewById(R.id.textview_progres);
    mImageViewStartStop = (ImageView) view.findViewById(R.id.imageview_record_audio);
    mTextViewProgressText = (TextView) view.findViewById(R.id.textview_progress_text);

    mRelPlayMessage = (RelativeLayout) view.findViewById(R.id.relative_playmessage);
    mSeekbar = (SeekBar) view.findViewById(R.id.seekbar_audio_play);
    mImageViewPlay = (ImageView) view.findViewById(R.id.imageview_play);
    Button button_attachment = (Button) view.findViewById(R.id.button_attachment);
    mTextViewPlayingProgress = (TextView) view.findViewById(R.id.progress_text);
    ImageView imageview_delete = (ImageView) view.findViewById(R.id.imageview_delete);

    mImageViewStartStop.setOnClickListener(this);
    mImageViewPlay.setOnClickListener(this);
    imageview_delete.setOnClickListener(this);
    button_attachment.setOnClickListener(this);

    mSeekbar.setOnSeekBarChangeListener(this);

    mRelRecoderContainer.setVisibility(View.VISIBLE);
    mRelPlayMessage.setVisibility(View.GONE);

    builder.setView(view);
    alertDialog = builder.create();
    alertDialog.show();
    // Dismiss and cancel run the same cleanup: stop any recording, clear the timer and release the
    // player, so closing the dialog by either route leaves no recorder running.
    alertDialog.setOnDismissListener(dialogInterface -> {
      stopRecording();
      resetRecording();
      clearMediaPlayer();
    });
    alertDialog.setOnCancelListener(dialogInterface -> {
      stopRecording();
      resetRecording();
      clearMediaPlayer();
    });
  }
}
