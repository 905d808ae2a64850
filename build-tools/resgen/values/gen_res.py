#!/usr/bin/env python3
"""Writes the resources other than layouts and ids into src/main/res: values/strings.xml,
colors.xml, dimens.xml, styles.xml, public.xml (the numeric ids the code holds), drawable/, mipmap-mdpi/,
anim/, font/, raw/, xml/, and any other non-id type that the code or the res XML names.
Names come from used_names.py; the names the libraries define (lib_names.txt) are left to them.
Files it wrote last time and no longer needs are removed (list in generated_files.txt); it never
touches layout*/ or values/ids.xml, nor a file that is there and that it did not write (res/menu,
xml/mobile_navigation.xml...). Usage: gen_res.py [project root] (defaults to this repository)"""
import os, re, sys, subprocess, hashlib, shutil, struct, zlib

HERE = os.path.dirname(os.path.abspath(__file__))
sys.path.insert(0, HERE)
import humanize
from colors_table import COLORS
from strings_table import S as STRINGS, ARRAYS, PLACEHOLDERS

ROOT = sys.argv[1] if len(sys.argv) > 1 else os.path.join(HERE, '..', '..', '..')
RES = os.path.join(ROOT, 'src/main/res')
JAVA = os.path.join(ROOT, 'src/main/java')
GEN_LIST = os.path.join(HERE, 'generated_files.txt')
DEJAVU = '/usr/share/fonts/truetype/dejavu'

MINE = {'string', 'color', 'dimen', 'drawable', 'anim', 'animator', 'style', 'font', 'mipmap', 'raw', 'xml',
        'array', 'plurals', 'integer', 'bool', 'menu', 'interpolator', 'fraction', 'transition'}


def run(script, *args):
    out = subprocess.run([sys.executable, os.path.join(HERE, script), *args], check=True,
                         capture_output=True, text=True).stdout
    return [l.split() for l in out.splitlines() if l.strip() and not l.startswith('#')]


used = {}
for parts in run('used_names.py', ROOT):
    used.setdefault(parts[0], {})[parts[1]] = parts[2] if len(parts) > 2 else ''
lib = set()
for l in open(os.path.join(HERE, 'lib_names.txt')):
    t, n = l.split()
    lib.add((t, n))
numeric = []   # (type, name, value)
TYPEBYTE = {0x01: 'anim', 0x06: 'color', 0x08: 'drawable', 0x09: 'font', 0x0a: 'id', 0x13: 'string'}
for parts in run('numeric_ids.py', JAVA):
    f, n, v = parts[0], parts[1], int(parts[2])
    numeric.append((TYPEBYTE[(v >> 16) & 0xff], n, v))
numeric = sorted(set(numeric), key=lambda x: x[2])
fmt = {}
for parts in run('format_args.py', JAVA):
    fmt[parts[0]] = max(fmt.get(parts[0], 0), int(parts[1]))


def rname(n):
    return n.replace('.', '_')


def need(t):
    names = set(used.get(t, {}))
    names |= {n for tt, n, v in numeric if tt == t}
    return sorted(n for n in names if (t, rname(n)) not in lib)


written = []
OLD = open(GEN_LIST).read().split() if os.path.exists(GEN_LIST) else []


def write(rel, data, binary=False):
    p = os.path.join(RES, rel)
    if os.path.exists(p) and rel not in OLD:
        return   # the project's own file, not a placeholder of an earlier run
    os.makedirs(os.path.dirname(p), exist_ok=True)
    if binary:
        old = open(p, 'rb').read() if os.path.exists(p) else None
        if old != data:
            open(p, 'wb').write(data)
    else:
        old = open(p, encoding='utf-8').read() if os.path.exists(p) else None
        if old != data:
            open(p, 'w', encoding='utf-8').write(data)
    written.append(rel)


HEAD = '<?xml version="1.0" encoding="utf-8"?>\n'
NS = 'xmlns:android="http://schemas.android.com/apk/res/android"'


def esc(s):
    s = s.replace('&', '&amp;').replace('<', '&lt;').replace('>', '&gt;')
    s = s.replace('\\', '\\\\').replace("'", "\\'").replace('"', '\\"')
    if s[:1] in ('@', '?'):
        s = '\\' + s
    return s


def hue(name, sat=0.55, val=0.80):
    h = int(hashlib.md5(name.encode()).hexdigest()[:4], 16) / 65535.0
    import colorsys
    r, g, b = colorsys.hsv_to_rgb(h, sat, val)
    return '#FF%02X%02X%02X' % (int(r * 255), int(g * 255), int(b * 255))


# ---------------------------------------------------------------- strings
def string_text(n):
    if n in STRINGS:
        text = STRINGS[n]
    else:
        text = humanize.humanize(n)
    k = fmt.get(n, 0)
    have = len(re.findall(r'%\d+\$[sd]', text))
    for i in range(have + 1, k + 1):
        text += (': ' if i == 1 else ', ') + '%%%d$s' % i
    return text


strings = sorted(set(need('string')) | {'facebook_app_id'})   # the manifest names facebook_app_id
# the words of the layouts' controls have a file of their own (layouts/controls.py writes it), and so
# have other values files that this script did not write: their strings are left to them
for _f in sorted(os.listdir(os.path.join(RES, 'values'))):
    if _f.endswith('.xml') and 'values/' + _f not in OLD:
        _own = set(re.findall(r'<string\s+name="(\w+)"', open(os.path.join(RES, 'values', _f), encoding='utf-8').read()))
        strings = [n for n in strings if n not in _own]
out = [HEAD, '<resources>\n']
for n in strings:
    if n in PLACEHOLDERS:
        out.append('    <!-- %s -->\n    <string name="%s" translatable="false">%s</string>\n' % (PLACEHOLDERS[n], n, esc(string_text(n))))
        continue
    out.append('    <string name="%s">%s</string>\n' % (n, esc(string_text(n))))
out.append('</resources>\n')
write('values/strings.xml', ''.join(out))

# ---------------------------------------------------------------- colours
WORDCOLORS = [('orange', '#FFF57C00'), ('violet', '#FF5E35B1'), ('purple', '#FF7B1FA2'), ('blue', '#FF1E88E5'),
              ('green', '#FF43A047'), ('red', '#FFE53935'), ('pink', '#FFF8BBD0'), ('yellow', '#FFFDD835'),
              ('grey', '#FF9E9E9E'), ('gray', '#FF9E9E9E'), ('white', '#FFFFFFFF'), ('black', '#FF212121'),
              ('transparent', '#00000000')]


def color_for(n):
    if n in COLORS:
        return COLORS[n]
    m = re.search(r'([0-9a-fA-F]{6})$', n)
    if m:
        return '#FF' + m.group(1).upper()
    for w, c in WORDCOLORS:
        if w in n.lower():
            return c
    return hue(n)


colors = need('color')
out = [HEAD, '<resources>\n']
for n in colors:
    out.append('    <color name="%s">%s</color>\n' % (n, color_for(n)))
out.append('</resources>\n')
write('values/colors.xml', ''.join(out))

# ---------------------------------------------------------------- dimens, integers, bools
def dimen_for(n):
    m = re.findall(r'(minus_)?(\d+)', n)
    v = int(m[-1][1]) if m else 8
    sign = '-' if m and m[-1][0] else ''
    unit = 'sp' if re.search(r'text|font|_sp', n) and not n.endswith('dp') else 'dp'
    return '%s%d%s' % (sign, v, unit)


out = [HEAD, '<resources>\n']
for n in need('dimen'):
    out.append('    <dimen name="%s">%s</dimen>\n' % (n, dimen_for(n)))
for n in need('integer'):
    m = re.findall(r'\d+', n)
    out.append('    <integer name="%s">%s</integer>\n' % (n, m[-1] if m else '1'))
for n in need('bool'):
    out.append('    <bool name="%s">%s</bool>\n' % (n, 'true' if re.search(r'enable|is_|show', n) else 'false'))
for n in need('fraction'):
    out.append('    <fraction name="%s">50%%</fraction>\n' % n)
out.append('</resources>\n')
write('values/dimens.xml', ''.join(out))

array_kind = {}   # how the code reads each array: getIntArray -> integer-array, obtainTypedArray -> array
for dp, dn, fn in os.walk(JAVA):
    for f in fn:
        if f.endswith(('.java', '.kt')):
            src = open(os.path.join(dp, f), encoding='utf-8', errors='replace').read()
            if 'R.array' in src or 'R\n' in src:
                for m in re.finditer(r'(getIntArray|obtainTypedArray|getStringArray|getTextArray)\s*\(\s*(?:[\w.]*\.)?R\s*\.\s*array\s*\.\s*(\w+)', src):
                    array_kind[m.group(2)] = m.group(1)
out = [HEAD, '<resources>\n']
for n in need('array'):
    words = humanize.humanize(n)
    kind = array_kind.get(n, 'getStringArray')
    if kind == 'getIntArray':
        out.append('    <integer-array name="%s">\n' % n)
        out += ['        <item>%d</item>\n' % i for i in range(1, 4)]
        out.append('    </integer-array>\n')
        continue
    tag = 'array' if kind == 'obtainTypedArray' else 'string-array'
    out.append('    <%s name="%s">\n' % (tag, n))
    for item in ARRAYS.get(n, ['%s %d' % (words, i) for i in range(1, 4)]):
        out.append('        <item>%s</item>\n' % esc(item))
    out.append('    </%s>\n' % tag)
for n in need('plurals'):
    w = humanize.humanize(n).lower()
    out.append('    <plurals name="%s">\n        <item quantity="one">%%d %s</item>\n'
               '        <item quantity="other">%%d %s</item>\n    </plurals>\n' % (n, esc(w), esc(w)))
out.append('</resources>\n')
if len(out) > 3:
    write('values/arrays.xml', ''.join(out))

# ---------------------------------------------------------------- styles
# The activity's inflater makes the date picker's Cancel and OK MaterialButtons, whose text colour
# comes from materialButtonStyle (AppTheme's: white, for a button filled with colorPrimary): give them
# the text button of Material's dialogs (ThemeOverlay.MaterialComponents.Dialog, and AppTheme's
# AlertDialogs' buttonBarButtonStyle), in the picker's colorPrimary.
PICKER_BUTTONS = ('materialButtonStyle', '@style/Widget.MaterialComponents.Button.TextButton.Dialog.Flush')
KNOWN_STYLES = {
    'AppTheme': ('Theme.MaterialComponents.Light.NoActionBar', [
        ('colorPrimary', '@color/colorPrimary'), ('colorPrimaryDark', '@color/orange_dark'),
        ('colorAccent', '@color/orange'), ('android:windowBackground', '@color/windowBackground')]),
    'DatePickerDialogTheme': ('Theme.AppCompat.Light.Dialog', [
        ('colorAccent', '@color/orange'), ('colorPrimary', '@color/orange'), PICKER_BUTTONS]),
    'DatePickerDialogThemeViolet': ('Theme.AppCompat.Light.Dialog', [
        ('colorAccent', '@color/violet'), ('colorPrimary', '@color/violet'), PICKER_BUTTONS]),
    'mydialog': ('Theme.AppCompat.Light.Dialog', [
        ('windowNoTitle', 'true'), ('android:windowBackground', '@android:color/transparent')]),
    'siteBottomSheet': ('Theme.MaterialComponents.Light.BottomSheetDialog', [
        ('android:windowIsFloating', 'false')]),
    'PayU.BottomSheetDialogTheme': ('Theme.MaterialComponents.Light.BottomSheetDialog', [
        ('colorPrimary', '@color/one_payu_colorPrimary')]),
}


def style_parent(n):
    if re.search(r'BottomSheet', n, re.I):
        return 'Theme.MaterialComponents.Light.BottomSheetDialog'
    if re.search(r'dialog', n, re.I):
        return 'Theme.AppCompat.Light.Dialog'
    if re.search(r'theme', n, re.I):
        return 'Theme.MaterialComponents.Light.NoActionBar'
    if re.search(r'TextAppearance|text|font', n, re.I):
        return 'TextAppearance.AppCompat'
    if re.search(r'button', n, re.I):
        return 'Widget.AppCompat.Button'
    return ''


style_names = set(need('style')) | {'AppTheme'}
by_r = {rname(n): n for n in style_names}
for k in KNOWN_STYLES:
    if rname(k) in by_r:
        style_names.discard(by_r[rname(k)])
        style_names.add(k)
out = [HEAD, '<resources>\n']
for n in sorted(style_names):
    parent, items = KNOWN_STYLES.get(n, (style_parent(n), []))
    out.append('    <style name="%s" parent="%s">' % (n, parent))
    if items:
        out.append('\n')
        for k, v in items:
            out.append('        <item name="%s">%s</item>\n' % (k, v))
        out.append('    ')
    out.append('</style>\n')
out.append('</resources>\n')
write('values/styles.xml', ''.join(out))

# ---------------------------------------------------------------- public.xml (numeric ids)
ids_elsewhere = set()   # ids that other values files (values/ids.xml) define
for dp, dn, fn in os.walk(RES):
    if not os.path.basename(dp).startswith('values'):
        continue
    for f in fn:
        rel = os.path.relpath(os.path.join(dp, f), RES)
        if not f.endswith('.xml') or rel in ('values/public.xml', 'values-v4/public_ids.xml'):
            continue
        t = open(os.path.join(dp, f), encoding='utf-8', errors='replace').read()
        for item in re.findall(r'<item\b[^>]*>', t):
            if re.search(r'type="id"', item):
                m = re.search(r'name="(\w+)"', item)
                if m:
                    ids_elsewhere.add(m.group(1))
out = [HEAD, '<!-- Resource ids that the code holds as numbers (numeric_ids.py: com.drabedor...StringResourceIds,\n'
       '     com.calteto.gramit.ViewIds, com.lanbetec.multipleselection.*, com.zaldarix.calendarview.*,\n'
       '     com.payu.socketverification.ResourceIds) keep those numbers here. -->\n', '<resources>\n']
for t, n, v in numeric:
    out.append('    <public type="%s" name="%s" id="0x%08x"/>\n' % (t, n, v))
# aapt gives public ids their numbers before it reads the layouts, so each pinned id needs a definition
# in values: the libraries' values define some (lib_value_ids.txt), values/ids.xml may define others;
# values-v4/public_ids.xml defines the rest (a rerun drops those that values/ids.xml has come to define).
lib_value_ids = set(open(os.path.join(HERE, 'lib_value_ids.txt')).read().split())
own_ids = [n for t, n, v in numeric if t == 'id' and n not in lib_value_ids and n not in ids_elsewhere]
out.append('</resources>\n')
write('values/public.xml', ''.join(out))
if own_ids:
    out = [HEAD, '<!-- The pinned ids of values/public.xml that no other values file defines: aapt numbers public\n'
           '     ids before it reads the layouts, so an id that only a layout names (@+id) is "not defined"\n'
           '     for it. They stand in values-v4 (which every device matches) so that values/ids.xml may\n'
           '     define the same names without a duplicate-entry error. -->\n', '<resources>\n']
    for n in own_ids:
        out.append('    <item type="id" name="%s"/>\n' % n)
    out.append('</resources>\n')
    write('values-v4/public_ids.xml', ''.join(out))
open(os.path.join(HERE, 'pinned_ids_defined_in_values_v4.txt'), 'w').write('\n'.join(own_ids) + '\n')

# ---------------------------------------------------------------- images
def png(w, h, rgba):
    raw = b''.join(b'\x00' + bytes(rgba) * w for _ in range(h))

    def ch(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + ch(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0)) +
            ch(b'IDAT', zlib.compress(raw, 9)) + ch(b'IEND', b''))


def gif(w, h, rgb):
    """One frame of one colour; LZW with a clear code before each run keeps the codes 3 bits wide."""
    codes, bits = [], []
    clear, eoi = 4, 5
    n = w * h
    # each code: clear, then index 0 (string "0"), table grows; re-clear every 2 pixels keeps width 3
    for i in range(0, n, 2):
        codes.append(clear)
        codes.append(0)
        if i + 1 < n:
            codes.append(0)
    codes.append(eoi)
    acc, nb, data = 0, 0, bytearray()
    for c in codes:
        acc |= c << nb
        nb += 3
        while nb >= 8:
            data.append(acc & 0xff)
            acc >>= 8
            nb -= 8
    if nb:
        data.append(acc & 0xff)
    blocks = b''.join(bytes([len(data[i:i + 255])]) + bytes(data[i:i + 255]) for i in range(0, len(data), 255))
    pal = bytes(rgb) + b'\xff\xff\xff' + b'\x00\x00\x00' * 2
    return (b'GIF89a' + struct.pack('<HHBBB', w, h, 0xf1, 0, 0) + pal +
            b'\x2c' + struct.pack('<HHHHB', 0, 0, w, h, 0) + b'\x02' + blocks + b'\x00\x3b')


# ---------------------------------------------------------------- drawables
BITMAPS = {'initial_plot': (340, 210, (200, 230, 201, 255))}   # decoded with BitmapFactory / cast to BitmapDrawable
# played as GIFs: utec_loader by EasyGifView (a GIF movie) and Glide, party_popper by Glide.asGif(),
# star_animations by Glide's GIF request in FeedBackRatingDetailsActivity
GIFS = {'utec_loader': (48, 48, (245, 124, 0)), 'party_popper': (96, 96, (216, 27, 96)),
        'star_animations': (96, 96, (255, 179, 0))}
BG_WORDS = r'background|_bg|bg_|border|button|btn|curve|curved|round|radius|capsule|rectangle|shape|edittext|edit_text|' \
           r'toggle|_box|mask|spinner|card|stage_|pin_box|pop_up|radio_group|filter_background|buttonclick|est_dtl|line'
ON_WORDS = r'(_on$|_on_|active|_selected|checked|filled|enable|_fill$|_full|full_)'
OFF_WORDS = r'(_off$|_off_|unselected|disabled|disable|unfill|blank|empty|_untick|_not_)'


def dcolor(n):
    low = n.lower()
    if re.search(OFF_WORDS, low):
        return '#FFBDBDBD'
    for w, c in WORDCOLORS:
        if w in low:
            return c
    if re.search(ON_WORDS, low):
        return '#FFF57C00'
    return hue(n)


def shape_xml(n, color, size=None, oval=False, stroke=None, corners=None, line=False, inner=False):
    kind = 'line' if line else 'oval' if oval else 'rectangle'
    x = '<shape %s android:shape="%s">\n' % (NS, kind) if not inner else '<shape android:shape="%s">\n' % kind
    pad = '            ' if inner else '    '
    if line:
        x += pad + '<stroke android:width="2dp" android:color="%s"/>\n' % color
    else:
        x += pad + '<solid android:color="%s"/>\n' % (color if not stroke else '#FFFFFFFF' if 'white' in n or 'no_bg' not in n else '#00000000')
        if stroke:
            x += pad + '<stroke android:width="1dp" android:color="%s"/>\n' % stroke
    if corners:
        x += pad + '<corners android:radius="%s"/>\n' % corners
    if size:
        x += pad + '<size android:width="%s" android:height="%s"/>\n' % size
    x += ('        ' if inner else '') + '</shape>\n'
    return x


def drawable_xml(n):
    low = n.lower()
    if n == 'progress_animation_small':
        return (HEAD + '<animated-rotate %s android:pivotX="50%%" android:pivotY="50%%">\n'
                '    <shape android:shape="ring" android:innerRadiusRatio="3" android:thicknessRatio="8" android:useLevel="false">\n'
                '        <size android:width="24dp" android:height="24dp"/>\n'
                '        <gradient android:type="sweep" android:startColor="#00F57C00" android:endColor="#FFF57C00"/>\n'
                '    </shape>\n</animated-rotate>\n' % NS)
    if low.startswith('selector_carousel_page_indicator') or n == 'ic_slide_selector' or low.startswith('buttonclick'):
        on = '#FFF57C00' if 'orange' in low or 'slide' in low else '#FF5E35B1'
        off = '#FFBDBDBD'
        if low.startswith('buttonclick'):
            base = dcolor(n) if 'white' not in low else '#FFFFFFFF'
            on, off = '#FF757575' if 'grey' in low or 'white' in low else '#FFE65100', base
            state = 'android:state_pressed="true"'
            size, oval, corners = None, False, '24dp' if 'capsule' in low else '4dp'
        else:
            state = 'android:state_selected="true"' if 'indicator' in low else 'android:state_pressed="true"'
            size, oval, corners = ('8dp', '8dp') if 'indicator' in low else ('24dp', '24dp'), True, None
        return (HEAD + '<selector %s>\n    <item %s>\n        ' % (NS, state) +
                shape_xml(n, on, size, oval, corners=corners, inner=True) +
                '    </item>\n    <item>\n        ' + shape_xml(n, off, size, oval, corners=corners, inner=True) +
                '    </item>\n</selector>\n')
    icon = low.startswith(('ic_', 'icon', 'img', 'image')) or not re.search(BG_WORDS, low)
    color = dcolor(n)
    oval = bool(re.search(r'circle|cricle|oval|_dot|dot_', low))
    line = bool(re.search(r'(^|_)line(_|$)|dotted', low)) and not icon
    if icon:
        m = re.search(r'(\d+)dp', low)
        s = '%sdp' % m.group(1) if m and 8 <= int(m.group(1)) <= 96 else '24dp' if low.startswith('ic_') else '48dp'
        if re.search(r'line', low):
            return HEAD + shape_xml(n, color, (s, '2dp'))
        # a fold's arrow points as its name says, in its colour (as ic_orange_down / ic_orange_up)
        way = re.search(r'arrow_(down|up)|(down|up)_arrow', low)
        if way and color != '#FFFFFFFF':
            return shape_vector(color, LAYOUT_DRAWABLES['ic_orange_' + (way.group(1) or way.group(2))].split('pathData="')[1].split('"')[0])
        # a white icon (ic_bookmark_white_icon) has a grey outline: it shows on a white card as on a picture
        return HEAD + shape_xml(n, color, (s, s), oval=oval, stroke='#FF757575' if color == '#FFFFFFFF' else None)
    if line:
        return HEAD + shape_xml(n, color, line=True, size=('24dp', '2dp') if 'vertical' not in low else None)
    mdp = re.search(r'(\d+)dp', low)
    corners = '24dp' if 'capsule' in low else (mdp.group(1) + 'dp') if mdp else \
        '16dp' if re.search(r'curve|(^|_)round', low) else '4dp'
    # a chosen card's background (stage_background_orange) is outlined: the code colours the card's words
    # orange on it (EpicRecyclerAdapter), and the cards beside it have none
    if re.search(r'border|stroke|outline|edittext|edit_text|^stage_background', low) and not re.search(r'without_border', low):
        if not any(w in low for w, c in WORDCOLORS):
            color = '#FF9E9E9E'
        return HEAD + shape_xml(n, '#FFFFFFFF', stroke=color, corners=corners, oval=oval)
    return HEAD + shape_xml(n, color, corners=None if oval else corners, oval=oval)


# pictures that a layout names and no code does (layouts/arrange.py OVERRIDES), each one solid shape:
# the surroundings' compass (comp_direction, which SideSurroundingActivity only rotates by the main
# road's direction) is an arrow pointing up, north; the payment's apply-promo icon (img_apply_promo, which
# no code gives a picture) an arrow pointing on, to the promo list; the content search's camera icon a
# camera; the favourites' video row's bookmark a ribbon (a favourite is bookmarked) and its like button a heart;
# the recorder dialog's controls, whose names alone gave them near-alike squares, a red dot to record, two
# violet bars to pause (recording or playing), a green triangle to play and a grey bin to delete; the team
# timeline's voice-note card's likewise: two violet bars to pause, a blue triangle to play
def shape_vector(color, path):
    return (HEAD + '<vector %s android:width="24dp" android:height="24dp" '
            'android:viewportWidth="24" android:viewportHeight="24">\n'
            '    <path android:fillColor="%s" android:pathData="%s"/>\n'
            '</vector>\n' % (NS, color, path))


LAYOUT_DRAWABLES = {
    # a section's arrow: folded it points down, open up (the value-added request detail's sections)
    'ic_orange_down': shape_vector('#FFF57C00', 'M6,9L8,7L12,11L16,7L18,9L12,15Z'),
    'ic_orange_up': shape_vector('#FFF57C00', 'M6,15L8,17L12,13L16,17L18,15L12,9Z'),
    'ic_compass_arrow': shape_vector('#FF5E35B1', 'M12,2L20,11L15,11L15,22L9,22L9,11L4,11Z'),
    'ic_apply_promo': shape_vector('#FF5E35B1', 'M8,4L16,12L8,20Z'),
    'ic_discount_tag': shape_vector('#FFF57C00', 'M2,12L9,5L22,5L22,19L9,19Z'),
    'ic_camera_shape': shape_vector('#FF5E35B1', 'M2,7L7,7L9,4L15,4L17,7L22,7L22,20L2,20Z'),
    'ic_bookmark_shape': shape_vector('#FFF57C00', 'M6,2L18,2L18,22L12,17L6,22Z'),
    'ic_like_shape': shape_vector('#FF5E35B1', 'M12,21L3,12A4.5,4.5 0,0 1,12,6A4.5,4.5 0,0 1,21,12Z'),
    'ic_record_audio': shape_vector('#FFE53935', 'M12,4A8,8 0,1 1,12,20A8,8 0,1 1,12,4Z'),
    'ic_pause_recoding': shape_vector('#FF5E35B1', 'M6,5L10,5L10,19L6,19Z M14,5L18,5L18,19L14,19Z'),
    'ic_pause_audio_playing': shape_vector('#FF5E35B1', 'M6,5L10,5L10,19L6,19Z M14,5L18,5L18,19L14,19Z'),
    'ic_play': shape_vector('#FF43A047', 'M7,4L20,12L7,20Z'),
    'ic_pause': shape_vector('#FF5E35B1', 'M6,5L10,5L10,19L6,19Z M14,5L18,5L18,19L14,19Z'),
    'ic_play_audio_blue': shape_vector('#FF1E88E5', 'M7,4L20,12L7,20Z'),
    'ic_delete_shape': shape_vector('#FF757575', 'M9,2L15,2L15,4L20,4L20,6L4,6L4,4L9,4Z M5,8L19,8L17,22L7,22Z'),
    # all styles' empty state: a grey magnifier over "No styles found" (the search found none)
    'ic_no_styles_shape': shape_vector('#FF9E9E9E', 'M10,3A7,7 0,1 1,10,17A7,7 0,1 1,10,3Z '
                                                    'M10,5A5,5 0,1 0,10,15A5,5 0,1 0,10,5Z M15,16L17,14L22,19L20,21Z')}
for n in need('drawable'):
    if n in LAYOUT_DRAWABLES:
        continue   # written below (the layouts that name it are read as users too)
    if n in BITMAPS:
        w, h, c = BITMAPS[n]
        write('drawable/%s.png' % n, png(w, h, c), binary=True)
    elif n in GIFS:
        w, h, c = GIFS[n]
        write('drawable/%s.gif' % n, gif(w, h, c), binary=True)
    else:
        write('drawable/%s.xml' % n, drawable_xml(n))

for n, x in sorted(LAYOUT_DRAWABLES.items()):
    write('drawable/%s.xml' % n, x)

for n in need('mipmap'):
    write('mipmap-mdpi/%s.png' % n, png(48, 48, (245, 124, 0, 255)), binary=True)

# ---------------------------------------------------------------- anims
def anim_xml(n):
    low = n.lower()
    d = '300'
    if low == 'enter_activity' or re.search(r'slide_in|enter|from_right', low):
        return HEAD + '<translate %s android:duration="%s" android:fromXDelta="100%%p" android:toXDelta="0"/>\n' % (NS, d)
    if low == 'exit_activity' or re.search(r'slide_out|exit|to_right', low):
        return HEAD + '<translate %s android:duration="%s" android:fromXDelta="0" android:toXDelta="100%%p"/>\n' % (NS, d)
    if 'fade_out' in low:
        return HEAD + '<alpha %s android:duration="%s" android:fromAlpha="1.0" android:toAlpha="0.0"/>\n' % (NS, d)
    if 'fade' in low or 'whiteout' in low:
        return HEAD + '<alpha %s android:duration="%s" android:fromAlpha="0.0" android:toAlpha="1.0"/>\n' % (NS, d)
    if 'highlight' in low or 'blink' in low:
        return (HEAD + '<alpha %s android:duration="250" android:fromAlpha="1.0" android:toAlpha="0.3"\n'
                '    android:repeatCount="3" android:repeatMode="reverse"/>\n' % NS)
    if 'selection' in low or 'middle' in low or 'zoom' in low:
        return (HEAD + '<scale %s android:duration="%s" android:fromXScale="0.0" android:toXScale="1.0"\n'
                '    android:fromYScale="0.0" android:toYScale="1.0" android:pivotX="50%%" android:pivotY="50%%"/>\n' % (NS, d))
    if 'tutorial' in low or 'pulse' in low:
        return (HEAD + '<scale %s android:duration="600" android:fromXScale="1.0" android:toXScale="1.15"\n'
                '    android:fromYScale="1.0" android:toYScale="1.15" android:pivotX="50%%" android:pivotY="50%%"\n'
                '    android:repeatCount="infinite" android:repeatMode="reverse"/>\n' % NS)
    # item animations: slide up while fading in
    return (HEAD + '<set %s android:duration="%s">\n'
            '    <translate android:fromYDelta="20%%" android:toYDelta="0"/>\n'
            '    <alpha android:fromAlpha="0.0" android:toAlpha="1.0"/>\n</set>\n' % (NS, d))


for n in need('anim'):
    write('anim/%s.xml' % n, anim_xml(n))
for n in need('animator'):
    write('animator/%s.xml' % n, HEAD + '<objectAnimator %s android:duration="300" android:propertyName="alpha"\n'
          '    android:valueFrom="0" android:valueTo="1" android:valueType="floatType"/>\n' % NS)
for n in need('interpolator'):
    write('interpolator/%s.xml' % n, HEAD + '<linearInterpolator %s/>\n' % NS)
for n in need('menu'):
    write('menu/%s.xml' % n, HEAD + '<menu %s>\n    <item android:title="%s"/>\n</menu>\n'
          % (NS, esc(humanize.humanize(n))))

# ---------------------------------------------------------------- fonts
for n in need('font'):
    src = 'DejaVuSans-Bold.ttf' if re.search(r'bold|semibold|medium', n) and 'medium' not in n else 'DejaVuSans.ttf'
    write('font/%s.ttf' % n, open(os.path.join(DEJAVU, src), 'rb').read(), binary=True)

# ---------------------------------------------------------------- raw and xml
RAW = {'elvevio_staging_sdk_license': ('txt',
       'The licensor certificate of the 3DS SDK staging licence is not part of this project.\n'
       'JweHelper.verifyLicense reads this file as an X.509 certificate; without the licensor\'s\n'
       'certificate the licence does not verify.\n')}
for n in need('raw'):
    ext, text = RAW.get(n, ('txt', humanize.humanize(n) + '\n'))
    write('raw/%s.%s' % (n, ext), text)
XML = {
    'provider_paths': HEAD + '<paths>\n    <external-path name="external_files" path="."/>\n'
                      '    <external-files-path name="external_app_files" path="."/>\n'
                      '    <files-path name="files" path="."/>\n    <cache-path name="cache" path="."/>\n</paths>\n',
    'authenticator': HEAD + '<account-authenticator %s\n    android:accountType="@string/sync_account_type"\n'
                     '    android:icon="@mipmap/ic_launcher" android:smallIcon="@mipmap/ic_launcher"\n'
                     '    android:label="@string/app_name"/>\n' % NS,
}
for n in sorted(set(need('xml')) | set(XML)):
    write('xml/%s.xml' % n, XML.get(n, HEAD + '<PreferenceScreen %s/>\n' % NS))

# ---------------------------------------------------------------- remove what is no longer written
for rel in OLD:
    if rel not in written and not rel.startswith('layout') and rel != 'values/ids.xml':
        p = os.path.join(RES, rel)
        if os.path.exists(p):
            os.remove(p)
open(GEN_LIST, 'w').write('\n'.join(sorted(written)) + '\n')
counts = {}
for rel in written:
    counts[rel.split('/')[0]] = counts.get(rel.split('/')[0], 0) + 1
print('written:', counts)
print('strings %d, colours %d, styles %d, public entries %d, ids defined in values-v4/public_ids.xml %d'
      % (len(strings), len(colors), len(style_names), len(numeric), len(own_ids)))
