/*
 * Receives the outcome of one image upload, writes it back into the matching file entry on the
 * activity and then refreshes that list's adapter. Each instance is bound to one imageType. The
 * activity's insideSelected, insideThreeSelected and insideFourSelected flags pick which pair of
 * lists (Two, Three or Four) is searched, and imageType picks inside or outside within that pair.
 * Both callbacks move onto the UI thread before touching lists or adapters. The flags are read
 * when that posted runnable runs, not at the moment the upload finished.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utec.FileUpload.UploadFileListener;
import com.ralrenor.utec.FileUpload.UploadFileModal;

@Instrumented
public class UploadResultListener implements UploadFileListener {
    /**
     * The owning activity, whose file lists, adapters and selection flags this listener reads and
     * changes.
     */
    public final ImageUploadActivity activity;
    /**
     * Compared exactly against "INSIDE". Any other value, including null, sends results to the
     * outside list of the selected pair.
     */
    public final String imageType;

    public UploadResultListener(final ImageUploadActivity activity, final String imageType) {
        this.activity = activity;
        this.imageType = imageType;
    }

    @Override
    public void onFailed(final UploadFileModal fileModal, final int id) {
        GsonInstrumentation.toJson(new Gson(), fileModal);
        // No assumption is made about the callback's thread; all list edits and
        // notifyDataSetChanged calls run on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Flags are tested in the order insideSelected, insideThreeSelected,
                // insideFourSelected, and the first true one wins; if none is set, the result is
                // dropped. Example: insideSelected false, insideThreeSelected true, imageType
                // "OUTSIDE" and id 7 mark the entry with id 7 in outsideThreeFiles as failed.
                if (activity.insideSelected) {
                    if ("INSIDE".equals(imageType)) {
                        for (int i = 0; i < activity.insideTwoFiles.size(); i++) {
                            // Linear search by id. The break stops at the first match, so with
                            // duplicate ids only the earliest entry is updated.
                            if (activity.insideTwoFiles.get(i).getId() == id) {
                                // The status is stored as the string "true", not as a boolean.
                                activity.insideTwoFiles.get(i).setIsUploadFailed("true");
                                activity.insideTwoFiles.get(i).setFileName(fileModal.getFileName());
                                break;
                            }
                        }

                        // The adapter is notified even when no entry matched the id.
                        activity.insideTwoAdapter.notifyDataSetChanged();
                    } else {
                        // Any imageType other than "INSIDE" lands in the outside list.
                        for (int i = 0; i < activity.outsideTwoFiles.size(); i++) {
                            if (activity.outsideTwoFiles.get(i).getId() == id) {
                                activity.outsideTwoFiles.get(i).setIsUploadFailed("true");
                                activity.outsideTwoFiles.get(i).setFileName(fileModal.getFileName());
                                break;
                            }
                        }

                        activity.outsideTwoAdapter.notifyDataSetChanged();
                    }
                } else if (activity.insideThreeSelected) {
                    if ("INSIDE".equals(imageType)) {
                        for (int i = 0; i < activity.insideThreeFiles.size(); i++) {
                            if (activity.insideThreeFiles.get(i).getId() == id) {
                                activity.insideThreeFiles.get(i).setIsUploadFailed("true");
                                activity.insideThreeFiles.get(i).setFileName(fileModal.getFileName());
                                break;
                            }
                        }

                        activity.insideThreeAdapter.notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < activity.outsideThreeFiles.size(); i++) {
                            if (activity.outsideThreeFiles.get(i).getId() == id) {
                                activity.outsideThreeFiles.get(i).setIsUploadFailed("true");
                                activity.outsideThreeFiles.get(i).setFileName(fileModal.getFileName());
                                break;
                            }
                        }

                        activity.outsideThreeAdapter.notifyDataSetChanged();
                    }
                } else if (activity.insideFourSelected) {
                    if ("INSIDE".equals(imageType)) {
                        for (int i = 0; i < activity.insideFourFiles.size(); i++) {
                            if (activity.insideFourFiles.get(i).getId() == id) {
                                activity.insideFourFiles.get(i).setIsUploadFailed("true");
                                activity.insideFourFiles.get(i).setFileName(fileModal.getFileName());
                                break;
                            }
                        }

                        activity.insideFourAdapter.notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < activity.outsideFourFiles.size(); i++) {
                            if (activity.outsideFourFiles.get(i).getId() == id) {
                                activity.outsideFourFiles.get(i).setIsUploadFailed("true");
                                activity.outsideFourFiles.get(i).setFileName(fileModal.getFileName());
                                break;
                            }
                        }

                        activity.outsideFourAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public void onSuccess(final UploadFileModal fileModal, final int id) {
        GsonInstrumentation.toJson(new Gson(), fileModal);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses the same selection as onFailed. For example, insideSelected true with
                // imageType "INSIDE" updates insideTwoFiles and refreshes insideTwoAdapter.
                if (activity.insideSelected) {
                    if ("INSIDE".equals(imageType)) {
                        for (int i = 0; i < activity.insideTwoFiles.size(); i++) {
                            // Only the first entry with a matching id is changed. With no match
                            // the list stays as it is, but the adapter is still refreshed.
                            if (activity.insideTwoFiles.get(i).getId() == id) {
                                activity.insideTwoFiles.get(i).setIsUploadFailed("false");
                                // The URL is taken from the callback's model and overwrites any
                                // value the entry held.
                                activity.insideTwoFiles.get(i).setUploadURL(fileModal.getUploadURL());
                                activity.insideTwoFiles.get(i).setFileName(fileModal.getFileName());
                                break;
                            }
                        }
                        activity.insideTwoAdapter.notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < activity.outsideTwoFiles.size(); i++) {
                            if (activity.outsideTwoFiles.get(i).getId() == id) {
                                activity.outsideTwoFiles.get(i).setIsUploadFailed("false");
                                activity.outsideTwoFiles.get(i).setUploadURL(fileModal.getUploadURL());
                                activity.outsideTwoFiles.get(i).setFileName(fileModal.getFileName());
                                break;
                            }
                        }

                        activity.outsideTwoAdapter.notifyDataSetChanged();
                    }
                } else if (activity.insideThreeSelected) {
                    // The inside/outside choice works the same way here for the Three pair.
                    if ("INSIDE".equals(imageType)) {
                        for (int i = 0; i < activity.insideThreeFiles.size(); i++) {
                            if (activity.insideThreeFiles.get(i).getId() == id) {
                                activity.insideThreeFiles.get(i).setIsUploadFailed("false");
                                activity.insideThreeFiles.get(i).setUploadURL(fileModal.getUploadURL());
                                activity.insideThreeFiles.get(i).setFileName(fileModal.getFileName());
                                break;
                            }
                        }

                        activity.insideThreeAdapter.notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < activity.outsideThreeFiles.size(); i++) {
                            if (activity.outsideThreeFiles.get(i).getId() == id) {
                                activity.outsideThreeFiles.get(i).setIsUploadFailed("false");
                                activity.outsideThreeFiles.get(i).setUploadURL(fileModal.getUploadURL());
                                activity.outsideThreeFiles.get(i).setFileName(fileModal.getFileName());
                                break;
                            }
                        }

                        activity.outsideThreeAdapter.notifyDataSetChanged();
                    }
                } else if (activity.insideFourSelected) {
                    // Checked last: if insideFourSelected is also false, the success result is not
                    // recorded anywhere.
                    if ("INSIDE".equals(imageType)) {
                        for (int i = 0; i < activity.insideFourFiles.size(); i++) {
                            if (activity.insideFourFiles.get(i).getId() == id) {
                                activity.insideFourFiles.get(i).setIsUploadFailed("false");
                                activity.insideFourFiles.get(i).setUploadURL(fileModal.getUploadURL());
                                activity.insideFourFiles.get(i).setFileName(fileModal.getFileName());
                                break;
                            }
                        }

                        activity.insideFourAdapter.notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < activity.outsideFourFiles.size(); i++) {
                            if (activity.outsideFourFiles.get(i).getId() == id) {
                                activity.outsideFourFiles.get(i).setIsUploadFailed("false");
                                activity.outsideFourFiles.get(i).setUploadURL(fileModal.getUploadURL());
                                activity.outsideFourFiles.get(i).setFileName(fileModal.getFileName());
                                break;
                            }
                        }

                        // Notified after the search whether or not an entry matched.
                        activity.outsideFourAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
}
