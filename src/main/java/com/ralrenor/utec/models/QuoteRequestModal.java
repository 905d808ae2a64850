package com.ralrenor.utec.models;

import java.io.Serializable;

import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * The quote request a design browse was started from; it travels as an Intent extra from the
 * gallery to the design preview, hence Serializable. No screen reads its fields yet.
 */
@ToString
@NoArgsConstructor
public class QuoteRequestModal implements Serializable {
}
