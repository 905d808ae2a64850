/*
 * Reply type shared by getColorPaletteList and getColorPaletteCode. It holds a status, a requestId
 * and the list of colour entries.
 */
package com.ralrenor.utec.threed.network.model.colorPalette;

import com.ralrenor.utec.restObjects.RestResponse;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@ToString
public class ReturnColorPaletteResponseThreeD extends RestResponse {

    private String status;
    private String requestId;
    private List<ColorNameListThreeD> result;
}
