// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: a few sound events, and playing prints the sound.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class SoundHandler {
    private final Random random = new Random();
    private final List<SoundEventAccessorComposite> events = Arrays.asList(
            new SoundEventAccessorComposite("mob.pig.say", SoundCategory.ANIMALS),
            new SoundEventAccessorComposite("dig.stone", SoundCategory.BLOCKS),
            new SoundEventAccessorComposite("mob.zombie.say", SoundCategory.MOBS),
            new SoundEventAccessorComposite("random.burp", SoundCategory.PLAYERS),
            new SoundEventAccessorComposite("ambient.weather.rain", SoundCategory.WEATHER),
            new SoundEventAccessorComposite("music.game", SoundCategory.MUSIC));

    public SoundEventAccessorComposite func_147686_a(SoundCategory... categories) {
        List<SoundEventAccessorComposite> found = new ArrayList<SoundEventAccessorComposite>();
        for (SoundEventAccessorComposite event : events) {
            if (Arrays.asList(categories).contains(event.category)) {
                found.add(event);
            }
        }
        return found.isEmpty() ? null : found.get(random.nextInt(found.size()));
    }

    public void func_147682_a(ISound sound) {
        // Prints the sound instead of playing it, unlike the host.
        System.out.println("[sound] " + sound);
    }
}
