// Stand-in for Tencent COS's CosXmlResult (SDK not served): the service's answer.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public int httpCode;
    public String accessUrl;
}
