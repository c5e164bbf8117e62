/*
 * Wraps a list of report entries, each a plain bean holding task, ad, action, class name and code
 * strings.
 */
package ad.model.info;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdReportList implements Serializable{


    public List<ReportInfo> adList;

    /**
     * Builds an empty ArrayList on first access, so callers can add entries without a null check.
     * After setAdList(null), the next call creates a fresh empty list.
     */
    public List<ReportInfo> getAdList() {
        if(adList == null){
            adList = new ArrayList<ReportInfo>();
        }
        return adList;
    }

    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
    }

    /**
     * Every field starts null and changes only through its setter.
     */
    public static class ReportInfo implements Serializable{
        private String taskId;
        private String adId;
        private String actionId;
        private String className;
        private String code;



        public ReportInfo() {
        }
        public String getActionId() {
            return actionId;
        }

        public String getAdId() {
            return adId;
        }

        public String getClassName() {
            return className;
        }

        public String getCode() {
            return code;
        }

        public String getTaskId() {
            return taskId;
        }


        public void setActionId(String actionId) {
            this.actionId = actionId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }
    }
}
