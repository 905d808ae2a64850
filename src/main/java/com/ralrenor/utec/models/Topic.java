/*
 * Models a selectable topic with a value, display name, background image, selection flag and
 * string flag, and can be stored with Java serialization.
 */
package com.ralrenor.utec.models;

import android.text.TextUtils;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class Topic implements Serializable {

    public String value;
    public String displayName;
    public String backgroundImage;
    public boolean isSelected;
    public String stringFlag;

    /**
     * A null or whitespace-only name falls back to "All"; the returned topic has value "all", is
     * unselected and has stringFlag "false".
     */
    public static Topic getAllTypeObject(String localStringName) {
        localStringName = localStringName == null ? "All": TextUtils.isEmpty(localStringName.trim()) ? "All": localStringName;
        return new Topic("all", localStringName,"https://dummyimage.com/100", false, "false");
    }

}
