package com.solneto.xbqmaputils.tdt.data

import androidx.annotation.Keep

@Keep
data class SearchRequest(
    /**
     * queryType不为12时候，关键字为中文或字母
     * queryType为12时，关键字为8位行政区划编码。
     * 目前仅1（普通搜索）、5（驾车路线搜索）支持搜索市级
     * 和县级搜索，3（视野内搜索）和7（行政区域搜索）只能搜索县级
     * 居住区请输入名称+小区 进行搜索，例如‘世纪城小区’，或‘xxx（商区）’后接‘商圈’搜索
     */
    val keyWord: String? = null,
    /**
     * 1表示普通的搜索；
     * 3表示视野内搜索；
     * 4表示周边搜索；
     * 5表示驾车路线搜索；
     * 6表示公交路线搜索；
     * 7表示行政区域搜索；
     * 8表示多点附近搜索；
     * 10表示API拾取、搜索功能；
     * 11表示API拾取、影响范围内搜索；
     * 12表示行政区信息查询。
     */
    val queryType: String,
    /**
     * 起始位置
     */
    val start: Int,
    /**
     * 120个poi的情况下，start和count的组合必须为如下之一：
     * 0版本1的个数，1版本2的个数，；
     * 2版本3的个数，3版本4的个数；
     * 4版本5的个数，5版本6的个数。
     */
    val count: Int,
    /**
     * 检索关键字所属的自定义类型。
     */
    val dataTypes: String? = null,
    /**
     * queryType等于11时支持的高级参数，查询返回的poi中包含经纬度信息。
     */
    val show: String? = null,
    /**
     * queryType为3时必传参数，表示地图视野范围。
     * 格式mapbound=18000000,0,30000000,16000000，
     * 为矩形的左上角和右下角经纬度坐标，左边经度小于右边经度，上边纬度大于下边纬度。
     */
    val mapBound: String? = null,
    /**
     * queryType为3或7时，表示地图级别；
     * queryType为10时，表示拾取半径，单位是千米，最小3千米；
     * queryType为11时，表示地图级别；
     * queryType为12时，表示地址级别：
     * ——country 国家
     * ——province 省
     * ——city 市
     * ——county 县（县级市）
     */
    val level: String? = null,
    /**
     * 单独拎出来queryType=12时的参数属性
     * 高级版本指数。其中：
     *  ADMIN为显示行政区域边界，默认为false；
     *  FILL_ADMIN为是否填充行政区域边界内部，前提是必须显示行政区域边界，默认为false；
     *  EPEL为返回的行政区域边界的坐标抽稀阀值，取值范围为（0，1），数值越大，返回边界坐标点越简略，
     *  默认为0.0003（比例）；
     *   另外行政区域边界开启的情况，建议pageSize=1，
     *   否则显示边界会填充page内所有个poi点对应的行政区边界。
     */
    val specify: String? = null,
    /**
     * queryType为10时，拾取的点坐标，格式：110,22
     */
    val pointLonlat: String? = null,
    /**
     * 当queryType为4时必须，默认米，不支持2.0之前的数字类型，正整形，最大值5000。
     * 当queryType为6时候，表示查询半径，默认2000米。
     */
    val queryRadius: String? = null,
    /**
     * 当queryType为7时必传参数，表示行政区域面的经纬度坐标，multipolygon格式，
     * 注意首尾的点坐标必须一样。
     * 例如：120 23,120 24,121 24,121 23,120 23）；
     * 当queryType为8时必传参数，表示多个点的经纬度坐标，
     * 为User中已经存储的点，格式为：120 23,120 24,121 24,121 23。
     * 当queryType为11时必传参数，表示面状的经纬度坐标，polygon格式，注意首尾的点坐标必须一样，
     * 其中面状面积不得超过200平方公里。
     * 例如：
     * （120 22,120 21,121 23,121 22,120 22）。
     */
    val polygon: String? = null
)
