/*
 * Groups three stage statuses of a design request, each a MyDesignStatusDetail; Lombok generates
 * accessors, toString and both constructors.
 */
package com.ralrenor.utec.models;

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
public class MyDesignRequestStatus {
    private MyDesignStatusDetail ideaToTwoD;
    private MyDesignStatusDetail twoDToThreeD;
    private MyDesignStatusDetail ThreeDToVR;
}
