// Stand-in for Tencent COS's TransferManager (SDK not served): starts uploads on their own threads.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.object.PutObjectRequest;

public class TransferManager {
    private final CosXmlSimpleService service;

    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
        this.service = service;
    }

    /** uploadId resumes a multipart upload; uploads here are single PUTs, so it is not used. */
    public COSXMLTask upload(PutObjectRequest request, String uploadId) {
        COSXMLTask task = new COSXMLTask(request);
        new Thread(() -> {
            try {
                task.finish(service.putObject(request), null, null);
            } catch (CosXmlClientException e) {
                task.finish(null, e, null);
            } catch (CosXmlServiceException e) {
                task.finish(null, null, e);
            }
        }, "COSXMLTask").start();
        return task;
    }
}
