/*
 * Wraps a list of ReportList entries that starts empty rather than null.
 */
package com.ralrenor.utec.activities.my_project.pojo;

import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.ReportList;

import java.util.ArrayList;

public class fileListParser {
    public ArrayList<ReportList> fileDownloadList = new ArrayList<>();
}
