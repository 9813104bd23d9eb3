/*
 * Gson model of a block-info response: the JSON keys app_version_android, weekend, operator,
 * informator and porno fill private fields that are read through getters only. A key absent from
 * the JSON leaves its field null, including the Boolean weekend flag, so isWeekend must be
 * null-checked before unboxing.
 */
package mobile.betblocker.rest.responseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlockInfoResponse {
    @SerializedName("app_version_android")
    private String appVersion;

    @SerializedName("weekend")
    private Boolean isWeekend;

    @SerializedName("operator")
    @Expose
    private List<InfoItem> operatorsList;

    @SerializedName("informator")
    @Expose
    private List<InfoItem> infoList;

    @SerializedName("porno")
    @Expose
    private List<InfoItem> pornoList;

    public Boolean isWeekend() {
        return isWeekend;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public List<InfoItem> getOperatorsList() {
        return operatorsList;
    }

    public List<InfoItem> getInfoList() {
        return infoList;
    }

    public List<InfoItem> getPornoList() {
        return pornoList;
    }

}
