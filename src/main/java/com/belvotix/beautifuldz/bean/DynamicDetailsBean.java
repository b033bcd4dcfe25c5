package com.belvotix.beautifuldz.bean;

/**
 * 文章详情页声明了它的列表，但从不读写其中的内容，所以没有成员。
 */
public class DynamicDetailsBean {
}
