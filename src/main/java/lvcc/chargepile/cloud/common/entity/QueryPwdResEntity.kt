package lvcc.chargepile.cloud.common.entity

import unnamed.QueryResult

/**
 * 密码查询结果
 */
data class QueryPwdResEntity(var res: QueryResult, val password:String? = "") {}
