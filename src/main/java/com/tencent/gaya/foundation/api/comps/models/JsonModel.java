package com.tencent.gaya.foundation.api.comps.models;

import com.tencent.gaya.foundation.internal.m_2;

/**
 * Json数据对象的模型。
 */
public abstract class JsonModel extends m_2 {

}
