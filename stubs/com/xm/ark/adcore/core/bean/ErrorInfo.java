// Stand-in for the ad SDK's show-failure details.
package com.xm.ark.adcore.core.bean;

public class ErrorInfo {
}
