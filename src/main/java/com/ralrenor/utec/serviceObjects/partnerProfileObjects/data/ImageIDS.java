package com.ralrenor.utec.serviceObjects.partnerProfileObjects.data;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * This class contains details of pictures
 */
@SuppressWarnings("ALL")
@Getter
@Setter
@ToString
public class ImageIDS
{
    /**
     * A boxed Long, so a missing id stays null instead of turning into 0.
     */
    private Long imgId;
}
