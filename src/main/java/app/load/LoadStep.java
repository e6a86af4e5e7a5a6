package app.load;

/**
 * 加载阶段
 */
public enum LoadStep {
    /**
     * 获取MG信息
     */
    GetMGInfo,

    /**
     * 加载核心
     */
    LoadCore,

    /**
     * 加载 PKG
     */
    LoadPackage,

    /**
     * 加载Plugin
     */
    LoadPlugin,

    /**
     * 加载游戏
     */
    LoadGame
}
