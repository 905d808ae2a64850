/*
 * Named image carried as base64 text rather than raw bytes; it has no Jackson annotations.
 */
package com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.data;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class DraftImageData {
	private String fileName;
	private String base64String;
}
