/*
 * Generic conversion from raw response data of type R into a result T.
 */
package unnamed;

/**
 * 把服务端应答转换为结果
 */
public interface ResponseParser<T, R> {

    T onResponse(R data);
}
