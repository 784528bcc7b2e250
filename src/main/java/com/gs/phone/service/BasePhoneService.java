package com.gs.phone.service;

import com.gs.phone.api.audio.AudioRouteApi;
import com.gs.phone.api.call.BaseCallApi;
import com.gs.phone.api.line.BaseLineApi;
import com.gs.phone.api.setting.CallSettingApi;
import com.gs.phone.context.PhoneContext;
import com.gs.phone.entity.BaseLine;

/**
 * Default handling of the phone's hardware events; an app may extend it and override any of them.
 */
public class BasePhoneService extends AbstractPhoneService {

    @Override
    public void onHookEvent(boolean offHook) {
        if (offHook) {
            for (BaseLine line : BaseLineApi.getAllLines()) {
                if (line.getStatus() == PhoneContext.LineStatus.RINGING) {
                    BaseCallApi.acceptCall(line.getLineId(), false, false);
                    break;
                }
            }
            AudioRouteApi.switchVoiceToHandset();
        } else if (AudioRouteApi.isVoiceOnHandset()) {
            BaseCallApi.endAllCall();
        }
    }

    public void onEHSHookEvent(boolean offHook) {
        AudioRouteApi.setEhsHookStatus(offHook);
    }

    public void onLineStateChanged(int lineId, int status) {
        if (status == PhoneContext.LineStatus.RINGING && CallSettingApi.isAlwaysRingSpeaker()) {
            AudioRouteApi.switchVoiceToSpeaker();
        }
    }

    /**
     * false: the button is not handled here, so the phone handles it.
     */
    public boolean onEmergencyCallButtonClicked() {
        return false;
    }
}
