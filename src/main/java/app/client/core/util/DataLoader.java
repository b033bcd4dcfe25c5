package app.client.core.util;

/**
 * 数据加载器。ZalveTiaActivity 只声明了这个类型的字段，从未赋值，也不调用任何成员。
 */
public class DataLoader {
}
