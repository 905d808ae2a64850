/*
 * Holds one page of house-plan results: the list of HousePlanList entries plus paging counters and
 * area data. It has a private no-arg constructor for reflective creation and a public all-fields
 * constructor. Unlike HousePlanResponse it carries no ignoreUnknown annotation, so with Jackson's
 * default settings a JSON property that has no setter makes reading fail.
 */
package com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects;

import java.util.ArrayList;
import java.util.List;

public class HousePlanResult {
    /**
     * Declared as the concrete ArrayList, so the setter and the constructor accept only an
     * ArrayList, not any List.
     */
    private ArrayList<HousePlanList> designs;
    /**
     * start and rows share names with the paging fields of HousePlansRequest. Like totalRows and
     * recommendedCount they are primitive ints, so any value the source omits reads as 0.
     */
    private int start;
    private int rows;
    private int totalRows;
    /**
     * Stored as given; nothing here checks it against the size of designs.
     */
    private int recommendedCount;
    private String filterArea;
    private List<String> plotAreas;

    private HousePlanResult() {
    }

    public ArrayList<HousePlanList> getDesigns() {
        return designs;
    }

    public String getFilterArea() {
        return filterArea;
    }

    public List<String> getPlotAreas() {
        return plotAreas;
    }

    public int getRecommendedCount() {
        return recommendedCount;
    }

    public int getRows() {
        return rows;
    }

    public int getStart() {
        return start;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setDesigns(final ArrayList<HousePlanList> designs) {
        this.designs = designs;
    }

    public void setFilterArea(final String filterArea) {
        this.filterArea = filterArea;
    }

    public void setPlotAreas(final List<String> plotAreas) {
        this.plotAreas = plotAreas;
    }

    public void setRecommendedCount(final int recommendedCount) {
        this.recommendedCount = recommendedCount;
    }

    public void setRows(final int rows) {
        this.rows = rows;
    }

    public void setStart(final int start) {
        this.start = start;
    }

    public void setTotalRows(final int totalRows) {
        this.totalRows = totalRows;
    }

    @Override
    public String toString() {
        return "HousePlanResult(designs=" + this.getDesigns() + ", start=" + this.getStart() + ", rows=" + this.getRows() + ", totalRows=" + this.getTotalRows() + ", recommendedCount=" + this.getRecommendedCount() + ", filterArea=" + this.getFilterArea() + ", plotAreas=" + this.getPlotAreas() + ")";
    }

    public HousePlanResult(final ArrayList<HousePlanList> designs, final int start, final int rows, final int totalRows, final int recommendedCount, final String filterArea, final List<String> plotAreas) {
        this.designs = designs;
        this.start = start;
        this.rows = rows;
        this.totalRows = totalRows;
        this.recommendedCount = recommendedCount;
        this.filterArea = filterArea;
        this.plotAreas = plotAreas;
    }
}
