/*
 * Maps a JSON object whose "value" key holds an array of entries. Gson fills each entry's id, user
 * id, date string, channel ids and delete flag, which are then read through getters.
 */
package com.go.port.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Push {

    @Expose
    @SerializedName("value")
    public List<item> value;

    public class item {

        @Expose
        @SerializedName("Id")
        private long id;

        @Expose
        @SerializedName("UserId")
        private String userId;

        @Expose
        @SerializedName("DateAdd")
        private String dateAdd;

        /**
         * Typed as Object, so Gson stores whatever JSON shape arrives under this key, such as a
         * String, Double, List or Map.
         */
        @Expose
        @SerializedName("Ids_chanel")
        private Object idsChanel;

        @Expose
        @SerializedName("IsDelete")
        private boolean isDelete;

        public long getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getDateAdd() {
            return dateAdd;
        }

        public Object getIdsChanel() {
            return idsChanel;
        }

        public boolean isDelete() {
            return isDelete;
        }
    }


}
