// Stand-in for EasyHttp's request method (com.hjq.http.model.HttpMethod). The download stand-in
// only does GET.
package com.hjq.http.model;

public enum HttpMethod {
    GET
}
