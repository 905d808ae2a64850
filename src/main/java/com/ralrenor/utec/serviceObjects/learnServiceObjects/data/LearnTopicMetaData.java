/*
 * Holds the content attached to a card as four optional parts: a PDFCard, a Video, an Article and
 * VideoAssistData. Each part is set on its own through its setter or the all-argument constructor,
 * and any part left unset stays null.
 */
package com.ralrenor.utec.serviceObjects.learnServiceObjects.data;

import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.Video;
import com.ralrenor.utec.models.VideoAssistData;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped during Jackson deserialization instead of raising an error,
 * so extra fields in an incoming payload do not stop the object from being bound.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LearnTopicMetaData implements Serializable {

  private PDFCard pdfCard;
  private Video video;
  private Article article;
  private VideoAssistData videoAssistData;

  public LearnTopicMetaData() {
  }

  public Article getArticle() {
    return this.article;
  }

  public PDFCard getPdfCard() {
    return this.pdfCard;
  }

  public Video getVideo() {
    return this.video;
  }

  public VideoAssistData getVideoAssistData() {
    return this.videoAssistData;
  }

  public void setArticle(final Article article) {
    this.article = article;
  }

  public void setPdfCard(final PDFCard pdfCard) {
    this.pdfCard = pdfCard;
  }

  public void setVideo(final Video video) {
    this.video = video;
  }

  public void setVideoAssistData(final VideoAssistData videoAssistData) {
    this.videoAssistData = videoAssistData;
  }

  @Override
  public String toString() {
    // Each part is formatted with its own toString, so any unset part prints as null.
    return "LearnTopicMetaData(pdfCard=" + this.getPdfCard() + ", video=" + this.getVideo() + ", article=" + this.getArticle()
        + ", videoAssistData=" + this.getVideoAssistData() + ")";
  }

  public LearnTopicMetaData(final PDFCard pdfCard, final Video video, final Article article,
      final VideoAssistData videoAssistData) {
    this.pdfCard = pdfCard;
    this.video = video;
    this.article = article;
    this.videoAssistData = videoAssistData;
  }
}
