package com.talvenor.haowan.base.bean;

import java.io.Serializable;

/**
 * The app's base bean.
 */
public class HaoWan implements Serializable {
}
