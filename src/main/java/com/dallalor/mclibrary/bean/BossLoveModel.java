/*
 * The outer type has no fields; its nested ListBean pairs a name with a public isClicked flag that
 * starts false.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class BossLoveModel implements Serializable {

    public static class ListBean implements Serializable {
        private String name;
        public boolean isClicked;

        public String getName() {
            return name;
        }
    }
}
