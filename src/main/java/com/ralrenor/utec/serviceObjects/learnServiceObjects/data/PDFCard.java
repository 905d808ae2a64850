/*
 * Describes a downloadable PDF card by title, image and download link, all plain strings, and
 * LearnTopicMetaData holds one as its pdfCard part.
 */
package com.ralrenor.utec.serviceObjects.learnServiceObjects.data;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are ignored during Jackson deserialization rather than making it fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PDFCard implements Serializable {

  /**
   * The fields are public as well as reachable through getters and setters, so callers can change
   * them directly without going through the setters.
   */
  public String pdfTitle;
  public String pdfImage;
  public String pdfDownloadLink;

  public PDFCard() {
  }

  public String getPdfDownloadLink() {
    return this.pdfDownloadLink;
  }

  public String getPdfImage() {
    return this.pdfImage;
  }

  public String getPdfTitle() {
    return this.pdfTitle;
  }

  public void setPdfDownloadLink(final String pdfDownloadLink) {
    this.pdfDownloadLink = pdfDownloadLink;
  }

  public void setPdfImage(final String pdfImage) {
    this.pdfImage = pdfImage;
  }

  public void setPdfTitle(final String pdfTitle) {
    this.pdfTitle = pdfTitle;
  }

  @Override
  public String toString() {
    return "PDFCard(pdfTitle=" + this.getPdfTitle() + ", pdfImage=" + this.getPdfImage() + ", pdfDownloadLink=" + this.getPdfDownloadLink() +
        ")";
  }

  public PDFCard(final String pdfTitle, final String pdfImage, final String pdfDownloadLink) {
    this.pdfTitle = pdfTitle;
    this.pdfImage = pdfImage;
    this.pdfDownloadLink = pdfDownloadLink;
  }
}
