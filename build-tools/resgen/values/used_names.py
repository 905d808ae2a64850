#!/usr/bin/env python3
"""Lists the resource names that the project uses, one "type name source" line each, sorted.
Sources: R.<type>.<name> in src/main/java (any package's R except android.R and androidx.*.R),
names read through the SDK packages' resource-holder classes (StringResourceIds.x, UiIds.x ...),
the names the numeric id tables hold (they go into values/public.xml), and @type/name references in
the XML under src/main/res (names as written there: a style may hold dots, its R name has "_"). Usage: used_names.py [project root] [--types a,b,c] [--no-xml]
Rerun after code or res changes; check_r.py compares the output with a generated R.java."""
import os, re, sys, collections
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from jsrc import strip_comments

root = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..', '..')
types = None
use_xml = True
args = sys.argv[1:]
i = 0
while i < len(args):
    if args[i] == '--types':
        types = set(args[i + 1].split(',')); i += 2
    elif args[i] == '--no-xml':
        use_xml = False; i += 1
    else:
        root = args[i]; i += 1
java = os.path.join(root, 'src/main/java')
res = os.path.join(root, 'src/main/res')

HOLDER_TYPES = {
    'StringResourceIds': 'string', 'StringRes': 'string',
    'ColorResourceIds': 'color', 'ColorRes': 'color', 'ColorResources': 'color',
    'DrawableIds': 'drawable', 'DrawableRes': 'drawable', 'DrawableResources': 'drawable',
    'LayoutIds': 'layout', 'LayoutResourceIds': 'layout', 'LayoutRes': 'layout',
    'ViewIds': 'id', 'IdResourceIds': 'id', 'ViewResourceIds': 'id', 'UiIds': 'id', 'IdResources': 'id',
    'DimenResources': 'dimen', 'RawResources': 'raw', 'FontResources': 'font',
    'CommonUiResources': 'style',
}
# holder classes that hold numbers instead (lanbetec ResourceIds holds strings, payu's drawables)
NUMERIC_TYPE = {0x01: 'anim', 0x06: 'color', 0x08: 'drawable', 0x09: 'font', 0x0a: 'id', 0x13: 'string'}

used = collections.defaultdict(set)   # (type, name) -> sources

def add(t, n, src):
    used[(t, n)].add(src)

R_RE = re.compile(r'(?<![\w$.])((?:[a-z_][\w]*\s*\.\s*)*)R\s*\.\s*([a-z]+)\s*\.\s*([A-Za-z_]\w*)')
HOLDER_RE = re.compile(r'\b([A-Z]\w*)\.([A-Za-z_]\w*)\b')
NUM_RE = re.compile(r'\b([A-Za-z_]\w*)\s*=\s*(21[0-9]{8})\b')
for dp, dn, fn in os.walk(java):
    for f in fn:
        if not f.endswith(('.java', '.kt')):
            continue
        p = os.path.join(dp, f)
        t = open(p, encoding='utf-8', errors='replace').read()
        code = strip_comments(t)
        for m in R_RE.finditer(code):
            pkg = re.sub(r'\s+', '', m.group(1))
            if m.group(3) == 'class':
                continue
            if pkg == 'android.' or pkg.startswith('androidx.'):
                continue
            add(m.group(2), m.group(3), 'code')
        for m in HOLDER_RE.finditer(code):
            c = m.group(1)
            if c in HOLDER_TYPES and not re.search(r'\bclass\s+' + c + r'\b', code):
                if c == 'StringRes' or c == 'ColorRes' or c == 'DrawableRes' or c == 'LayoutRes':
                    # androidx.annotation.*Res annotations are written @StringRes, never StringRes.x
                    pass
                add(HOLDER_TYPES[c], m.group(2), 'holder:' + c)
        if re.search(r'\b21[0-9]{8}\b', code):
            for m in NUM_RE.finditer(code):
                v = int(m.group(2))
                tb = (v >> 16) & 0xff
                if tb in NUMERIC_TYPE:
                    add(NUMERIC_TYPE[tb], m.group(1), 'numeric')

        # names looked up by reflection: R.string.class.getField("am")
        for m in re.finditer(r'\bR\.([a-z]+)\.class\.getField\(\s*"(\w+)"', code):
            add(m.group(1), m.group(2), 'reflection')
        if re.search(r'R\.string\.class\.getField\(\s*(firstDayKey|lastDayKey)', code):
            # HomeStudioAdapter looks up the lowercased three-letter day of "Mon - Sat"
            for d in ('mon', 'tue', 'wed', 'thu', 'fri', 'sat', 'sun'):
                add('string', d, 'reflection')

if use_xml and os.path.isdir(res):
    REF = re.compile(r'@(?:\+)?([a-z]+)/([A-Za-z_][\w.]*)')
    PARENT = re.compile(r'<style\s[^>]*parent="(?:@style/)?([A-Za-z_][\w.]*)"')
    for dp, dn, fn in os.walk(res):
        for f in fn:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(dp, f)
            t = open(p, encoding='utf-8', errors='replace').read()
            t = re.sub(r'<!--.*?-->', '', t, flags=re.S)
            rel = os.path.relpath(p, res)
            for m in REF.finditer(t):
                if t[max(0, m.start() - 8):m.start()].endswith('android:'):
                    continue
                ty, n = m.group(1), m.group(2)
                if ty in ('android',):
                    continue
                add(ty, n, 'xml:' + rel.split('/')[0])
for (t, n), srcs in sorted(used.items()):
    if types and t not in types:
        continue
    print(t, n, ','.join(sorted(srcs)))
