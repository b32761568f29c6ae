/*
 * Gives Gson the DeviceAddressEntity type used when parsing the saved device address.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import lvcc.chargepile.cloud.common.entity.DeviceAddressEntity

class DeviceAddressTypeToken : TypeToken<DeviceAddressEntity>(){
}
