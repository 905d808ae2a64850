package com.ralrenor.utec.serviceObjects.notificationServiceObjects.data;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A language the vaastu service request can be made in: its id and display name.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class LanguageKeyValueNew {
    public Integer id;
    public String languageName;
}
