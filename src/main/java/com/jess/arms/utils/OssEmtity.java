package com.jess.arms.utils;

/**
 * ================================================
 * 阿里云 OSS 的临时上传凭证 (STS), as the server sends it: the keys and token, the bucket and its
 * endpoint, and the folder uploads go to.
 * ================================================
 */
public class OssEmtity {
    private String accessKey;
    private String secretKey;
    private String token;
    private String bucketName;
    private String endpoint;
    private String uploadPath;

    public String getAccessKey() {
        return accessKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getToken() {
        return token;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getUploadPath() {
        return uploadPath;
    }
}
