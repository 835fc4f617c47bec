package com.vs.library.model;

import java.io.Serializable;

/**
 * 数据基类，为所有的数据类型提供实现基本的序列化接口
 */
public class ModelBean implements Serializable {

}
