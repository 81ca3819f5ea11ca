/*
 * Groups a list of YxJfLsVo records with one JftjVo, and declares no methods.
 */
package com.zalvalio.eyes.bean.vo;

import java.util.List;

public class JfVo {

    private List<YxJfLsVo> list;
    private JftjVo paytype;
}
