/*
 * Holds a status string and an error text, with setters that return this so both fields can be set
 * in one chained expression.
 */
package com.evdera.wms.packet.base;

public class ResultStatus {
    private String errorInfo;
    private String status;

    public ResultStatus() {
    }

    public String getErrorInfo() {
        return this.errorInfo;
    }

    public ResultStatus setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
        return this;
    }

    public String getStatus() {
        return this.status;
    }

    public ResultStatus setStatus(String status) {
        this.status = status;
        return this;
    }
}
