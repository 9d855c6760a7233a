/*
 * Builds one statistics report by chaining setters on a fresh instance from newInstance. Each
 * setter stores its string and returns the same report. toString writes the six fields as
 * key=value pairs in a fixed order.
 */
package com.selvirel.sdk.video.model;

/**
 * One statistics report.
 */
public class ReportInfo {
    private String action;
    private String time;
    private String scene;
    private String from;
    private String page;
    private String status;

    public static ReportInfo newInstance() {
        return new ReportInfo();
    }

    public ReportInfo setAction(String action) {
        this.action = action;
        return this;
    }

    public ReportInfo setTime(String time) {
        this.time = time;
        return this;
    }

    public ReportInfo setScene(String scene) {
        this.scene = scene;
        return this;
    }

    public ReportInfo setFrom(String from) {
        this.from = from;
        return this;
    }

    public ReportInfo setPage(String page) {
        this.page = page;
        return this;
    }

    public ReportInfo setStatus(String status) {
        this.status = status;
        return this;
    }

    @Override
    public String toString() {
        // Unset fields print as null, e.g. only setAction("show") gives action=show page=null
        // status=null scene=null from=null time=null.
        return "action=" + action + " page=" + page + " status=" + status + " scene=" + scene
                + " from=" + from + " time=" + time;
    }
}
