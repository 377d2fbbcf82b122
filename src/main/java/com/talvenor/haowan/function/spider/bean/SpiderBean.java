/*
 * An empty subclass of HaoWan, adding no fields or behavior.
 */
package com.talvenor.haowan.function.spider.bean;

import com.talvenor.haowan.base.bean.HaoWan;

public class SpiderBean extends HaoWan{

}
