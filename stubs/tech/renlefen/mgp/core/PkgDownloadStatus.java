// Stand-in for the Sud MGP SDK's PkgDownloadStatus (SDK not served): a game package download's state.
package tech.renlefen.mgp.core;

public enum PkgDownloadStatus {
    PKG_DOWNLOAD_STARTED, PKG_DOWNLOAD_DOWNLOADING, PKG_DOWNLOAD_CHECK_FILE, PKG_DOWNLOAD_COMPLETED
}
