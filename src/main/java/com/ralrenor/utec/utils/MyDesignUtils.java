/*
 * Builds the step lists behind a design-progress tracker. Each list is an ordered run of
 * KeyValuePair entries: the key is a localized step label, and the value is "Completed", "In
 * Progress", "Not Completed", a raw backend status, or null. Most builders read the request
 * objects held by a MyDesignVr or MyDesignDetailVr and map each status through toDisplayStatus.
 * They then run a fill-in pass that settles the steps around the first step that has a known
 * status. The draft and entry builders ignore the request data and return fixed lists, and
 * getCurrentState picks the entry from such a list that the tracker treats as current.
 */
package com.ralrenor.utec.utils;

import android.content.Context;

import com.ralrenor.utec.R;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignVr;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * All members are static and the outer class keeps no state, so callers use it without creating an
 * instance.
 */
public class MyDesignUtils implements Serializable {

    // Maps backend request statuses onto the tracker states "In Progress" / "Completed"; unknown values pass through.
    public static String toDisplayStatus(String status) {
        // A null backend status stays null, so the builders' fill-in passes handle it the same way
        // as a request that is absent.
        if (status == null) { return null; }
        // Comparisons ignore case, so "request accepted" and "REQUEST ACCEPTED" both give "In
        // Progress"; the listed statuses are all distinct, so the order of the checks does not
        // change any result.
        if (status.equalsIgnoreCase("Request Under Review")) return "In Progress";
        if (status.equalsIgnoreCase("More Information Required")) return "In Progress";
        if (status.equalsIgnoreCase("Request In-Progress")) return "In Progress";
        if (status.equalsIgnoreCase("Request Accepted")) return "In Progress";
        if (status.equalsIgnoreCase("Sanctioned")) return "In Progress";
        if (status.equalsIgnoreCase("Disbursed")) return "Completed";
        if (status.equalsIgnoreCase("Request Cancelled")) return "Completed";
        if (status.equalsIgnoreCase("Request Delivered")) return "Completed";
        if (status.equalsIgnoreCase("Request Incomplete")) return "In Progress";
        if (status.equalsIgnoreCase("Payment Pending")) return "In Progress";

        // The checks from here on cover service and visit statuses, and only "Plan Finalized" and
        // "Service Delivered" among them end a step.
        if (status.equalsIgnoreCase("Plan Finalized")) return "Completed";
        if (status.equalsIgnoreCase("Service Delivered")) return "Completed";
        if(status.equalsIgnoreCase("Quotation Shared")) return "In Progress";
        if(status.equalsIgnoreCase("Visit Scheduled")) return "In Progress";
        if(status.equalsIgnoreCase("Visit Completed")) return "In Progress";
        if(status.equalsIgnoreCase("Service Booking Confirmed")) return "In Progress";
        if(status.equalsIgnoreCase("Visit Rescheduled")) return "In Progress";
        // The fill-in passes only rewrite null entries, or the single step before the first known
        // one, so an unlisted value such as "On Hold" reaches the tracker as raw text instead of
        // one of its three states.
        return status;
    }

    /**
     * Scans from the start and skips "Completed" entries. The first "In Progress" entry is
     * returned, and the first entry with any other value at an index above zero returns the entry
     * just before it. Example: [Completed, Completed, Not Completed, Not Completed] returns the
     * second entry. [Not Completed, Not Completed] returns the first entry, because index 0 is
     * passed over and index 1 then points back to it. A null list throws NullPointerException at
     * size().
     */
    public static KeyValuePair getCurrentState(List<KeyValuePair> items) {
        int i;
        for (i = 0; i < items.size(); i++) {
            KeyValuePair statusItem = items.get(i);
            // Putting the constant first keeps entries with a null value from throwing, and such
            // entries fall through to the index check just like "Not Completed".
            if ("Completed".equals(statusItem.getValue())) {
                continue;
            }
            if ("In Progress".equals(statusItem.getValue())) {
                return statusItem;
            }
            // An unfinished entry at index 0 has no predecessor to return, so the scan moves on to
            // the next index.
            if (i > 0) {
                return items.get(i - 1);
            }
        }
        // Reached only when entry 0 is not "In Progress" and every entry from index 1 on is
        // "Completed", which includes an empty list and a single-entry list; the result then comes
        // from the AppHelpers list-offset call with an offset of -1.
        return (KeyValuePair) com.android.tools.r8.AppHelpers.getListOffsetItem(items, -1);
    }


    /**
     * Fixed four-step list for a design-ideas entry that has just started; only context is read,
     * for the labels, and getCurrentState returns the first entry because it is "In Progress".
     */
    public static List<KeyValuePair> getDesignIdeaEntryStatus(Context context) {
        List<KeyValuePair> planStatus = new ArrayList<>();
        planStatus.add(new KeyValuePair(context.getResources().getString(R.string.str_design_ideas), "In Progress"));
        planStatus.add(new KeyValuePair(context.getResources().getString(R.string.str_floor_plan), "Not Completed"));
        planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_plan_3d), "Not Completed"));
        planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_vr), "Not Completed"));
        return planStatus;
    }

    /**
     * Same four steps one stage later, with design ideas completed and the floor plan in progress,
     * so getCurrentState returns the floor-plan entry.
     */
    public static List<KeyValuePair> getDesignIdeaEntryStatusPresent(Context context) {
        List<KeyValuePair> planStatus = new ArrayList<>();
        planStatus.add(new KeyValuePair(context.getResources().getString(R.string.str_design_ideas), "Completed"));
        planStatus.add(new KeyValuePair(context.getResources().getString(R.string.str_floor_plan), "In Progress"));
        planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_plan_3d), "Not Completed"));
        planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_vr), "Not Completed"));
        return planStatus;
    }


    /**
     * Three-step list that starts at the layout plan, already "Completed", followed by the mapped
     * 3D and VR statuses. Returns null when myDesign is null. Whenever myDesign is non-null,
     * context must be non-null too, because every label is read from its resources.
     */
    public static List<KeyValuePair> getMyDesignSRVRStatus(MyDesignVr myDesign, Context context) {
        List<KeyValuePair> planStatus = null;

        if (myDesign != null) {
            planStatus = new ArrayList<>();
            planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_layout_plan), "Completed"));


            if (myDesign.getTwoDToThreeD() != null) {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_plan_3d), toDisplayStatus(myDesign.getTwoDToThreeD().getStatus())));
            } else {
                // A null value stands for a step with no request yet, and the pass below decides
                // what it becomes.
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_plan_3d), null));
            }

            if (myDesign.getThreeDToVR() != null) {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_vr), toDisplayStatus(myDesign.getThreeDToVR().getStatus())));
            } else {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_vr), null));
            }


            // Mark the first step with a status as completed and every later step without one as not completed.
            for (int i = 0; i < planStatus.size(); i++) {
                // Index 0 already holds "Completed", so this branch always fires at i = 0 and the
                // pass reduces to turning every null later step into "Not Completed". Example: a
                // 3D status of "Visit Completed" with no VR request gives [Completed, In Progress,
                // Not Completed].
                if (planStatus.get(i).getValue() != null) {
                    KeyValuePair current = planStatus.get(i);
                    // KeyValuePair cannot be changed, so a new state is written by replacing the
                    // list entry with a new pair.
                    planStatus.set(i, new KeyValuePair(current.getKey(), "Completed"));
                    // j starts at i, but entry i is non-null here, so only entries after it can
                    // change.
                    for (int j = i; j < planStatus.size(); j++) {
                        KeyValuePair next = planStatus.get(j);
                        if (next.getValue() == null) {
                            planStatus.set(j, new KeyValuePair(next.getKey(), "Not Completed"));
                        }
                    }
                    // Stopping after the first known step leaves every later non-null status with
                    // its mapped value.
                    break;
                }
            }
        }
        return planStatus;
    }

    /**
     * Four-step list whose rough-sketch step starts as null; the other three steps take mapped
     * statuses from the idea-to-2D, 2D-to-3D and 3D-to-VR requests. Returns null for a null
     * myDesign. When no step gets a non-null value, for example when none of the requests is
     * present, it returns four entries whose values are all null.
     */
    public static List<KeyValuePair> getMyDesignSrStatus(MyDesignVr myDesign, Context context) {
        List<KeyValuePair> planStatus = null;

        if (myDesign != null) {
            planStatus = new ArrayList<>();
            // Index 0 is always null, so the first non-null index found below is at least 1 and i
            // - 1 is always a valid index.
            planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_rough_sketch), null));

            if (myDesign.getIdeaToTwoD() != null) {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_layout_plan), toDisplayStatus(myDesign.getIdeaToTwoD().getStatus())));
            } else {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_layout_plan), null));
            }

            if (myDesign.getTwoDToThreeD() != null) {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_plan_3d), toDisplayStatus(myDesign.getTwoDToThreeD().getStatus())));
            } else {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_plan_3d), null));
            }

            if (myDesign.getThreeDToVR() != null) {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_vr), toDisplayStatus(myDesign.getThreeDToVR().getStatus())));
            } else {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_vr), null));
            }


            // Mark the step before the first one with a status as completed and later steps without one as not completed.
            for (int i = 0; i < planStatus.size(); i++) {
                // Example: no idea-to-2D request, a 3D status of "Quotation Shared" and no VR
                // request give i = 2. The layout step becomes "Completed", 3D stays "In Progress",
                // VR becomes "Not Completed", and the rough sketch at index 0 stays null.
                if (planStatus.get(i).getValue() != null) {
                    KeyValuePair current = planStatus.get(i - 1);
                    // Only the one step right before the first known step is completed here, and
                    // steps earlier than that keep their null value.
                    planStatus.set(i - 1, new KeyValuePair(current.getKey(), "Completed"));
                    for (int j = i; j < planStatus.size(); j++) {
                        KeyValuePair next = planStatus.get(j);
                        if (next.getValue() == null) {
                            planStatus.set(j, new KeyValuePair(next.getKey(), "Not Completed"));
                        }
                    }
                    break;
                }
            }
        }
        return planStatus;
    }

    /**
     * Ignores the request data: any non-null myDesign yields the same draft list, with the rough
     * sketch in progress and every later step not completed, and a null myDesign yields null.
     */
    public static List<KeyValuePair> getMyDesignSrStatusDraft(MyDesignVr myDesign, Context context) {

        if (myDesign != null) {
            List<KeyValuePair> planStatus = new ArrayList<>();
            planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_rough_sketch), "In Progress"));
            planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_layout_plan), "Not Completed"));
            planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_plan_3d), "Not Completed"));
            planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_vr), "Not Completed"));
            return planStatus;
        }
        return null;
    }

    /**
     * Builds the same four steps as getMyDesignSrStatus, but its pass completes every step before
     * the first known status, not only the nearest one.
     */
    public static List<KeyValuePair> getMyDesignSrStatusThreedMode(MyDesignVr myDesign, Context context) {
        List<KeyValuePair> planStatus = null;

        if (myDesign != null) {
            planStatus = new ArrayList<>();
            // This null first entry is what keeps i - 1 from going below zero in the pass below.
            planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_rough_sketch), null));

            if (myDesign.getIdeaToTwoD() != null) {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_layout_plan), toDisplayStatus(myDesign.getIdeaToTwoD().getStatus())));
            } else {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_layout_plan), null));
            }

            if (myDesign.getTwoDToThreeD() != null) {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_plan_3d), toDisplayStatus(myDesign.getTwoDToThreeD().getStatus())));
            } else {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_plan_3d), null));
            }

            if (myDesign.getThreeDToVR() != null) {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_vr), toDisplayStatus(myDesign.getThreeDToVR().getStatus())));
            } else {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_vr), null));
            }


            // Mark every step up to the first one with a status as completed and later steps without one as not completed.
            for (int i = 0; i < planStatus.size(); i++) {
                if (planStatus.get(i).getValue() != null) {
                    KeyValuePair current = planStatus.get(i - 1);
                    // For i = 3, when only a VR status is present, j covers indexes 0 and 1 and
                    // index 2 is set just after, so the rough sketch, layout and 3D steps all
                    // become "Completed". For i = 1 this loop does not run.
                    for (int j = 0; j < i - 1; j++) {
                        planStatus.set(j, new KeyValuePair(planStatus.get(j).getKey(), "Completed"));
                    }
                    planStatus.set(i - 1, new KeyValuePair(current.getKey(), "Completed"));
                    for (int j = i; j < planStatus.size(); j++) {
                        KeyValuePair next = planStatus.get(j);
                        if (next.getValue() == null) {
                            planStatus.set(j, new KeyValuePair(next.getKey(), "Not Completed"));
                        }
                    }
                    break;
                }
            }
        }
        return planStatus;
    }


    /**
     * Same four-step shape and fill-in rule as getMyDesignSrStatus, but it reads a
     * MyDesignDetailVr and uses the rough_sketch and md_* labels.
     */
    public static List<KeyValuePair> getMyDesignStatus(MyDesignDetailVr myDesign, Context context) {
        List<KeyValuePair> planStatus = null;

        if (myDesign != null) {
            planStatus = new ArrayList<>();
            // The first entry is always null, so the pass below finds its first known step at
            // index 1 or later.
            planStatus.add(new KeyValuePair(context.getResources().getString(R.string.rough_sketch), null));

            if (myDesign.getIdeaToTwoD() != null) {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.md_plan), toDisplayStatus(myDesign.getIdeaToTwoD().getStatus())));
            } else {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.md_plan), null));
            }

            if (myDesign.getTwoDToThreeD() != null) {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.md_plan_3d), toDisplayStatus(myDesign.getTwoDToThreeD().getStatus())));
            } else {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.md_plan_3d), null));
            }

            if (myDesign.getThreeDToVR() != null) {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.md_vr), toDisplayStatus(myDesign.getThreeDToVR().getStatus())));
            } else {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.md_vr), null));
            }


            // Mark the step before the first one with a status as completed and later steps without one as not completed.
            for (int i = 0; i < planStatus.size(); i++) {
                // Example: when the idea-to-2D request has a status, i = 1, so only the rough
                // sketch is set to "Completed" and any null step after it becomes "Not Completed".
                if (planStatus.get(i).getValue() != null) {
                    KeyValuePair current = planStatus.get(i - 1);
                    planStatus.set(i - 1, new KeyValuePair(current.getKey(), "Completed"));
                    for (int j = i; j < planStatus.size(); j++) {
                        KeyValuePair next = planStatus.get(j);
                        if (next.getValue() == null) {
                            planStatus.set(j, new KeyValuePair(next.getKey(), "Not Completed"));
                        }
                    }
                    break;
                }
            }
        }
        return planStatus;
    }

    /**
     * Draft list for the detail object, with the same sr_* labels and fixed values as
     * getMyDesignSrStatusDraft; the only thing it reads from myDesign is the null check.
     */
    public static List<KeyValuePair> getMyDesignStatusDraft(MyDesignDetailVr myDesign, Context context) {

        if (myDesign != null) {
            List<KeyValuePair> planStatus = new ArrayList<>();
            planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_rough_sketch), "In Progress"));
            planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_layout_plan), "Not Completed"));
            planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_plan_3d), "Not Completed"));
            planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_vr), "Not Completed"));
            return planStatus;
        }
        return null;
    }

    /**
     * Same as getMyDesignStatus for MyDesignDetailVr, except that the labels are the sr_* strings
     * also used by the MyDesignVr builders.
     */
    public static List<KeyValuePair> getMyDesignStatusNew(MyDesignDetailVr myDesign, Context context) {
        List<KeyValuePair> planStatus = null;

        if (myDesign != null) {
            planStatus = new ArrayList<>();
            planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_rough_sketch), null));

            if (myDesign.getIdeaToTwoD() != null) {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_layout_plan), toDisplayStatus(myDesign.getIdeaToTwoD().getStatus())));
            } else {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_layout_plan), null));
            }

            if (myDesign.getTwoDToThreeD() != null) {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_plan_3d), toDisplayStatus(myDesign.getTwoDToThreeD().getStatus())));
            } else {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_plan_3d), null));
            }

            if (myDesign.getThreeDToVR() != null) {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_vr), toDisplayStatus(myDesign.getThreeDToVR().getStatus())));
            } else {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_vr), null));
            }


            // Mark the step before the first one with a status as completed and later steps without one as not completed.
            for (int i = 0; i < planStatus.size(); i++) {
                // If every step has a null value, the loop finds no match and the list comes back
                // with all four values null.
                if (planStatus.get(i).getValue() != null) {
                    KeyValuePair current = planStatus.get(i - 1);
                    planStatus.set(i - 1, new KeyValuePair(current.getKey(), "Completed"));
                    for (int j = i; j < planStatus.size(); j++) {
                        KeyValuePair next = planStatus.get(j);
                        if (next.getValue() == null) {
                            planStatus.set(j, new KeyValuePair(next.getKey(), "Not Completed"));
                        }
                    }
                    break;
                }
            }
        }
        return planStatus;
    }

    /**
     * sr_*-labelled detail variant whose pass, like getMyDesignSrStatusThreedMode, marks every
     * step before the first known status as "Completed".
     */
    public static List<KeyValuePair> getMyDesignStatusNewThreedMode(MyDesignDetailVr myDesign, Context context) {
        List<KeyValuePair> planStatus = null;

        if (myDesign != null) {
            planStatus = new ArrayList<>();
            planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_rough_sketch), null));

            if (myDesign.getIdeaToTwoD() != null) {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_layout_plan), toDisplayStatus(myDesign.getIdeaToTwoD().getStatus())));
            } else {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_layout_plan), null));
            }

            if (myDesign.getTwoDToThreeD() != null) {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_plan_3d), toDisplayStatus(myDesign.getTwoDToThreeD().getStatus())));
            } else {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_plan_3d), null));
            }

            if (myDesign.getThreeDToVR() != null) {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_vr), toDisplayStatus(myDesign.getThreeDToVR().getStatus())));
            } else {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.sr_vr), null));
            }


            // Mark every step up to the first one with a status as completed and later steps without one as not completed.
            for (int i = 0; i < planStatus.size(); i++) {
                if (planStatus.get(i).getValue() != null) {
                    KeyValuePair current = planStatus.get(i - 1);
                    // For i = 2 this covers only index 0 and index 1 is set next, so both earlier
                    // steps end up "Completed".
                    for (int j = 0; j < i - 1; j++) {
                        planStatus.set(j, new KeyValuePair(planStatus.get(j).getKey(), "Completed"));
                    }
                    planStatus.set(i - 1, new KeyValuePair(current.getKey(), "Completed"));
                    for (int j = i; j < planStatus.size(); j++) {
                        KeyValuePair next = planStatus.get(j);
                        if (next.getValue() == null) {
                            planStatus.set(j, new KeyValuePair(next.getKey(), "Not Completed"));
                        }
                    }
                    break;
                }
            }
        }
        return planStatus;
    }


    /**
     * Three-step list that opens with an md_plan step already "Completed", followed by the mapped
     * 3D and VR statuses. As in getMyDesignSRVRStatus, the pass stops at index 0 and only turns
     * null later steps into "Not Completed". Returns null for a null myDesign.
     */
    public static List<KeyValuePair> getMyDesignVrFinalisedStatus(MyDesignVr myDesign, Context context) {
        List<KeyValuePair> planStatus = null;

        if (myDesign != null) {
            planStatus = new ArrayList<>();
            // The non-null value at index 0 makes the pass below always match at i = 0.
            planStatus.add(new KeyValuePair(context.getResources().getString(R.string.md_plan), "Completed"));

            if (myDesign.getTwoDToThreeD() != null) {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.md_plan_3d), toDisplayStatus(myDesign.getTwoDToThreeD().getStatus())));
            } else {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.md_plan_3d), null));
            }

            if (myDesign.getThreeDToVR() != null) {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.md_vr), toDisplayStatus(myDesign.getThreeDToVR().getStatus())));
            } else {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.md_vr), null));
            }


            // Mark the first step with a status as completed and every later step without one as not completed.
            for (int i = 0; i < planStatus.size(); i++) {
                if (planStatus.get(i).getValue() != null) {
                    KeyValuePair current = planStatus.get(i);
                    planStatus.set(i, new KeyValuePair(current.getKey(), "Completed"));
                    for (int j = i; j < planStatus.size(); j++) {
                        KeyValuePair next = planStatus.get(j);
                        if (next.getValue() == null) {
                            planStatus.set(j, new KeyValuePair(next.getKey(), "Not Completed"));
                        }
                    }
                    break;
                }
            }
        }
        return planStatus;
    }


    /**
     * Overload for MyDesignVr that differs from the MyDesignDetailVr version only in labelling its
     * first step with the rough string; Java picks between the two by the argument's static type.
     */
    public static List<KeyValuePair> getMyDesignStatus(MyDesignVr myDesign, Context context) {
        List<KeyValuePair> planStatus = null;

        if (myDesign != null) {
            planStatus = new ArrayList<>();
            planStatus.add(new KeyValuePair(context.getResources().getString(R.string.rough), null));

            if (myDesign.getIdeaToTwoD() != null) {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.md_plan), toDisplayStatus(myDesign.getIdeaToTwoD().getStatus())));
            } else {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.md_plan), null));
            }

            if (myDesign.getTwoDToThreeD() != null) {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.md_plan_3d), toDisplayStatus(myDesign.getTwoDToThreeD().getStatus())));
            } else {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.md_plan_3d), null));
            }

            if (myDesign.getThreeDToVR() != null) {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.md_vr), toDisplayStatus(myDesign.getThreeDToVR().getStatus())));
            } else {
                planStatus.add(new KeyValuePair(context.getResources().getString(R.string.md_vr), null));
            }


            // Mark the step before the first one with a status as completed and later steps without one as not completed.
            for (int i = 0; i < planStatus.size(); i++) {
                // Example: 3D status "Plan Finalized" with no idea-to-2D or VR request gives i =
                // 2, so the result is [null, Completed, Completed, Not Completed].
                if (planStatus.get(i).getValue() != null) {
                    KeyValuePair current = planStatus.get(i - 1);
                    planStatus.set(i - 1, new KeyValuePair(current.getKey(), "Completed"));
                    for (int j = i; j < planStatus.size(); j++) {
                        KeyValuePair next = planStatus.get(j);
                        if (next.getValue() == null) {
                            planStatus.set(j, new KeyValuePair(next.getKey(), "Not Completed"));
                        }
                    }
                    break;
                }
            }
        }
        return planStatus;
    }

    /**
     * Pair of a step label and a tracker state that cannot be changed after construction; either
     * part may be null, and it implements Serializable so that the pairs can be serialized along
     * with the lists that hold them.
     */
    public static class KeyValuePair implements Serializable {
        private final String key;
        private final String value;

        public KeyValuePair(final String key, final String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return this.key;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            // Output has the form MyDesignUtils.KeyValuePair(key=..., value=...), and a null part
            // is appended as the text "null".
            return com.android.tools.r8.AppHelpers.createStringBuilderFromString("MyDesignUtils.KeyValuePair(key=").append(getKey()).append(", value=").append(getValue()).append(")").toString();
        }
    }


}
