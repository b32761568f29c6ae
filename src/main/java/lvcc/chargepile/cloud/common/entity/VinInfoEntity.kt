package lvcc.chargepile.cloud.common.entity

/*
下发枪vin查询接口
* */

data class VinInfoEntity (var count: Int? = 0, var packageCount: Int? = 0,
                          var packageIndex: Int? = 0, var currentCount: Int? = 0,
                          var vinList: List<ParamInfo>? = null)
