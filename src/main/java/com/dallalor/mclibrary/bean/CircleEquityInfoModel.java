/*
 * Two read-only strings, price and image, left null unless deserialization or reflection fills
 * them. price is kept as text, not as a number.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class CircleEquityInfoModel implements Serializable {
    private String price;
    private String image;

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }
}
