/*
 * Marker contract for a photo album service; it declares no methods.
 */
package lvcc.chargepile.cloud.common.service

import com.alibaba.android.arouter.facade.template.IProvider

interface IPhotoAlbumService : IProvider
