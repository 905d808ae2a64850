/*
 * Holds one article's data as a mutable bean whose only behaviour is storing and returning values.
 * Its fields cover counters and flags, text and link fields, a publish value, two lists of
 * ArticleSortingTag objects, content blocks, related tags and an image carousel of ImageContainer
 * objects. An instance is filled either field by field, through the no-argument constructor and
 * the setters, or in one step through the thirty-parameter constructor. Getters and setters pass
 * references straight through, so collections are shared with whoever supplied or read them.
 * toString reads every field through its getter to build one description string.
 */
package com.ralrenor.utec.models;

import java.util.ArrayList;
import java.util.List;

public class ArticleAem {

    /**
     * The flags are Boolean rather than boolean, so each has three states: null until set, then
     * true or false. Unboxing one into a boolean while it is still null throws a
     * NullPointerException.
     */
    private Boolean isFavourite;
    private Boolean isLiked;
    /**
     * Both counters are Integer, so an article never given a count reports null, not 0. Contrast
     * rating below, which is a primitive.
     */
    private Integer viewCount;
    private Integer likeCount;
    private String title;
    private String description;
    private String author;
    private String authorType;
    private String progressTrackerType;
    private String articleContent;
    private String articleUrl;
    private String imageUrl;
    private String pdfLink;
    /**
     * Boxed Long, so an unset publish value stays null, and nothing here checks its range.
     */
    private Long publishedOn;
    /**
     * Both tag lists start as null, not as empty lists, and nothing in this class replaces them. A
     * caller must check for null before iterating whenever neither the setter nor the full
     * constructor supplied a list.
     */
    private ArrayList<ArticleSortingTag> articleSortingTags = null;
    private ArrayList<ArticleSortingTag> solutionTag = null;
    private String resourcePath;
    /**
     * Primitive int, so an unset rating reads as 0 and cannot be told apart from an explicit 0.
     * setRating and the full constructor accept any int with no bounds check.
     */
    private int rating;
    private String synopsis;
    private String subtitle;
    /**
     * Like the other list fields, this stays null until it is set, here by default rather than
     * through an explicit initializer.
     */
    private List<ContentBlocks> contentBlocks;
    private String ctaText;
    private String ctaButtonText;
    private String ctaLink;
    private List<String> relatedTags;
    private String persona;
    private String topContent;
    private String bottomContent;
    private List<ImageContainer> imageCarousel;
    private String imagePosition;

    /**
     * Leaves every reference field null and rating at 0. The setters then fill in only the fields
     * that are known.
     */
    public ArticleAem() {
    }

    public String getArticleContent() {
        return this.articleContent;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object and
     * in any other holder of the same list. The other collection getters behave the same way.
     */
    public ArrayList<ArticleSortingTag> getArticleSortingTags() {
        return this.articleSortingTags;
    }

    public String getArticleUrl() {
        return this.articleUrl;
    }

    public String getAuthor() {
        return this.author;
    }

    public String getAuthorType() {
        return this.authorType;
    }

    public String getBottomContent() {
        return this.bottomContent;
    }

    public List<ContentBlocks> getContentBlocks() {
        return this.contentBlocks;
    }

    public String getCtaButtonText() {
        return this.ctaButtonText;
    }

    public String getCtaLink() {
        return this.ctaLink;
    }

    public String getCtaText() {
        return this.ctaText;
    }

    public String getDescription() {
        return this.description;
    }

    public List<ImageContainer> getImageCarousel() {
        return this.imageCarousel;
    }

    public String getImagePosition() {
        return this.imagePosition;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public Boolean getIsFavourite() {
        return this.isFavourite;
    }

    public Boolean getIsLiked() {
        return this.isLiked;
    }

    public Integer getLikeCount() {
        return this.likeCount;
    }

    public String getPdfLink() {
        return this.pdfLink;
    }

    public String getPersona() {
        return this.persona;
    }

    public String getProgressTrackerType() {
        return this.progressTrackerType;
    }

    public Long getPublishedOn() {
        return this.publishedOn;
    }

    public int getRating() {
        return this.rating;
    }

    public List<String> getRelatedTags() {
        return this.relatedTags;
    }

    public String getResourcePath() {
        return this.resourcePath;
    }

    public ArrayList<ArticleSortingTag> getSolutionTag() {
        return this.solutionTag;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getSynopsis() {
        return this.synopsis;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTopContent() {
        return this.topContent;
    }

    public Integer getViewCount() {
        return this.viewCount;
    }

    public void setArticleContent(String articleContent) {
        this.articleContent = articleContent;
    }

    /**
     * Stores the caller's list reference as is, with no copy and no null check. Passing null
     * returns the tags to their initial state.
     */
    public void setArticleSortingTags(ArrayList<ArticleSortingTag> articleSortingTags) {
        this.articleSortingTags = articleSortingTags;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorType(String authorType) {
        this.authorType = authorType;
    }

    public void setBottomContent(String bottomContent) {
        this.bottomContent = bottomContent;
    }

    public void setContentBlocks(List<ContentBlocks> contentBlocks) {
        this.contentBlocks = contentBlocks;
    }

    public void setCtaButtonText(String ctaButtonText) {
        this.ctaButtonText = ctaButtonText;
    }

    public void setCtaLink(String ctaLink) {
        this.ctaLink = ctaLink;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageCarousel(List<ImageContainer> imageCarousel) {
        this.imageCarousel = imageCarousel;
    }

    public void setImagePosition(String imagePosition) {
        this.imagePosition = imagePosition;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsFavourite(Boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    public void setIsLiked(Boolean isLiked) {
        this.isLiked = isLiked;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public void setPdfLink(String pdfLink) {
        this.pdfLink = pdfLink;
    }

    public void setPersona(String persona) {
        this.persona = persona;
    }

    public void setProgressTrackerType(String progressTrackerType) {
        this.progressTrackerType = progressTrackerType;
    }

    public void setPublishedOn(Long publishedOn) {
        this.publishedOn = publishedOn;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setRelatedTags(List<String> relatedTags) {
        this.relatedTags = relatedTags;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public void setSolutionTag(ArrayList<ArticleSortingTag> solutionTag) {
        this.solutionTag = solutionTag;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopContent(String topContent) {
        this.topContent = topContent;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * Each value is read through its getter and joined by string concatenation, so null fields
     * print as the word null and lists print with their own toString. For ArticleSortingTag
     * elements this nests their descriptions: a single tag X gives
     * articleSortingTags=[ArticleSortingTag(articleTag=X)]. Long text fields such as
     * articleContent are printed in full.
     */
    public String toString() {
        return "ArticleAem(isFavourite=" + getIsFavourite() + ", isLiked=" + getIsLiked() + ", viewCount=" + getViewCount() + ", likeCount=" + getLikeCount() + ", title=" + getTitle() + ", description=" + getDescription() + ", author=" + getAuthor() + ", authorType=" + getAuthorType() + ", progressTrackerType=" + getProgressTrackerType() + ", articleContent=" + getArticleContent() + ", articleUrl=" + getArticleUrl() + ", imageUrl=" + getImageUrl() + ", pdfLink=" + getPdfLink() + ", publishedOn=" + getPublishedOn() + ", articleSortingTags=" + getArticleSortingTags() + ", solutionTag=" + getSolutionTag() + ", resourcePath=" + getResourcePath() + ", rating=" + getRating() + ", synopsis=" + getSynopsis() + ", subtitle=" + getSubtitle() + ", contentBlocks=" + getContentBlocks() + ", ctaText=" + getCtaText() + ", ctaButtonText=" + getCtaButtonText() + ", ctaLink=" + getCtaLink() + ", relatedTags=" + getRelatedTags() + ", persona=" + getPersona() + ", topContent=" + getTopContent() + ", bottomContent=" + getBottomContent() + ", imageCarousel=" + getImageCarousel() + ", imagePosition=" + getImagePosition() + ")";
    }

    /**
     * Assigns all thirty fields in declaration order, and callers must pass arguments in exactly
     * that order. Many of the parameters are adjacent Strings, so two swapped string arguments
     * still pass type checking. Null is accepted for every object parameter, but not for the int
     * rating.
     */
    public ArticleAem(Boolean isFavourite, Boolean isLiked, Integer viewCount, Integer likeCount, String title, String description, String author, String authorType, String progressTrackerType, String articleContent, String articleUrl, String imageUrl, String pdfLink, Long publishedOn, ArrayList<ArticleSortingTag> articleSortingTags, ArrayList<ArticleSortingTag> solutionTag, String resourcePath, int rating, String synopsis, String subtitle, List<ContentBlocks> contentBlocks, String ctaText, String ctaButtonText, String ctaLink, List<String> relatedTags, String persona, String topContent, String bottomContent, List<ImageContainer> imageCarousel, String imagePosition) {
        this.isFavourite = isFavourite;
        this.isLiked = isLiked;
        this.viewCount = viewCount;
        this.likeCount = likeCount;
        this.title = title;
        this.description = description;
        this.author = author;
        this.authorType = authorType;
        this.progressTrackerType = progressTrackerType;
        this.articleContent = articleContent;
        this.articleUrl = articleUrl;
        this.imageUrl = imageUrl;
        this.pdfLink = pdfLink;
        this.publishedOn = publishedOn;
        this.articleSortingTags = articleSortingTags;
        this.solutionTag = solutionTag;
        this.resourcePath = resourcePath;
        this.rating = rating;
        this.synopsis = synopsis;
        this.subtitle = subtitle;
        this.contentBlocks = contentBlocks;
        this.ctaText = ctaText;
        this.ctaButtonText = ctaButtonText;
        this.ctaLink = ctaLink;
        this.relatedTags = relatedTags;
        this.persona = persona;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.imageCarousel = imageCarousel;
        this.imagePosition = imagePosition;
    }
}
