/*
 * Pairs an image url with its file extension as a plain value object that is not a RestRequest,
 * ignoring unknown keys when read from JSON.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlansImageUploadRequest
{
    private String url;
    private String extension;

    public PlansImageUploadRequest(){}

    public String getExtension()
    {
        return extension;
    }

    public String getUrl()
    {
        return url;
    }

    public void setExtension(final String extension)
    {
        this.extension = extension;
    }

    public void setUrl(final String url)
    {
        this.url = url;
    }

    @Override
    public String toString()
    {
        return "PlansImageUploadRequest(url=" + this.getUrl() + ", extension=" + this.getExtension() + ")";
    }

    /**
     * Both parameters are strings, url first and extension second, so a call with them swapped
     * still compiles.
     */
    public PlansImageUploadRequest(final String url, final String extension)
    {
        this.url = url;
        this.extension = extension;
    }
}
