/*
 * Block that, when used, finds AbstractVillager entities around it, splits them into employed
 * merchants, nitwits and unemployed, and opens MerchantListScreen with the employed ones and the
 * two counts. The work happens only when world.f_46443_ is set, and openScreen is limited to the
 * client.
 */
package dev.buildtool.tradtable;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class TradingBlock extends Block {
    public TradingBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }


    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player playerEntity, InteractionHand hand, BlockHitResult hitResult) {
        if (world.f_46443_) {
            // Searches a box built from the block's position and widened with 64 for every
            // AbstractVillager.
            List<AbstractVillager> villagerEntities = world.m_45976_(AbstractVillager.class, new AABB(pos).m_82400_(64));
            if (villagerEntities.isEmpty()) {
                playerEntity.m_5661_(Component.m_237115_("tt.no.merchants"), false);
                return InteractionResult.FAIL;
            }
            // Merchants whose m_6616_() result is non-empty count as employed; only these are
            // listed on the screen.
            var employed = villagerEntities.stream().filter(abstractVillagerEntity -> !abstractVillagerEntity.m_6616_().isEmpty()).collect(Collectors.toList());
            var nitwits = villagerEntities.stream()
                    .filter(abstractVillager -> abstractVillager instanceof Villager villager && villager.m_7141_().m_35571_() == VillagerProfession.f_35596_)
                    .toList();
            // Unemployed is what remains after removing employed and nitwits: with 10 found, 6
            // employed and 1 nitwit the header shows 3 unemployed.
            openScreen(employed, villagerEntities.size() - employed.size() - nitwits.size(), nitwits.size());
            return InteractionResult.SUCCESS;
        }
        // When world.f_46443_ is not set, nothing is searched or opened.
        return InteractionResult.SUCCESS;
    }

    @OnlyIn(Dist.CLIENT)
    private void openScreen(List<AbstractVillager> abstractVillagers, int unemployed, int nitwitCount) {
        Minecraft.m_91087_().m_91152_(new MerchantListScreen(Component.m_237115_("tt.merchants"), abstractVillagers, unemployed, nitwitCount));
    }
}
