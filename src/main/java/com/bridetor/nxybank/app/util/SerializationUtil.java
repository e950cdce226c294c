/*
 * Turns a List into a Base64 text string through Java object serialization, and back again. The
 * two methods are inverses, so a string from serialize can be read back by deserialize.
 */
package com.bridetor.nxybank.app.util;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class SerializationUtil {
    /**
     * Every element must be Serializable, or writeObject throws NotSerializableException.
     * Base64.DEFAULT adds line breaks to longer output.
     */
    public static String serialize(List list) throws IOException {
        // 序列化
        // 第一步：创建一个 ByteArrayOutputStream
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 第二步：以上一步创建的baos作为构造参数，创建 ObjectOutputStream 对象
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        // 第三步： 写入对象
        oos.writeObject(list);
        // 第四步： 编码
        String listString = new String(android.util.Base64.encode(
                baos.toByteArray(), android.util.Base64.DEFAULT));
        //关闭 ObjectOutputStream对象
        oos.close();

        // The string is built from the byte buffer before the stream is closed.
        return listString;
    }

    /**
     * Decodes with the same Base64 flags as serialize and reads one object. Input that is not
     * valid Base64 makes Base64.decode throw IllegalArgumentException.
     */
    public static List deserialize(String listString) throws IOException,
            ClassNotFoundException {
        //反序列化
        //第一步： 解码
        byte[] base64Bytes = android.util.Base64.decode(listString.getBytes(),
                android.util.Base64.DEFAULT);
        //第二步： 以之前得到的base64Bytes构造一个输入流
        ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
        //第三步： 创建一个ObjectInputStream对象，并以上一部构造的bais为参数
        ObjectInputStream ois = new ObjectInputStream(bais);
        //第四步：读取对象，并根据具体类型进行转换
        List orderList1 = (List) ois.readObject();
        //关闭ObjectInputStream
        ois.close();
        // The cast to List throws ClassCastException if the stored object is of another type.
        return orderList1;
    }
}
